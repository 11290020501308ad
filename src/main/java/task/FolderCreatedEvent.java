/*
 * A boolean outcome posted under its own type for bus subscribers.
 */
package task;

public class FolderCreatedEvent extends TaskResult {
    public FolderCreatedEvent(boolean success) {
        super(success);
    }
}
