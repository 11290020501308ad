/*
 * Carries a data payload and is always built as a success.
 */
package task;

public class StorageCheckEvent extends TaskResult {
    public StorageCheckEvent(Object data) {
        super(data);
    }
}
