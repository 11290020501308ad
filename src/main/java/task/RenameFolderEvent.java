/*
 * A rename outcome as a flag, delivered to subscribers of this type.
 */
package task;

public class RenameFolderEvent extends TaskResult {
    public RenameFolderEvent(boolean success) {
        super(success);
    }
}
