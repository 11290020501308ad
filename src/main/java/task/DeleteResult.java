/*
 * Reports only success or failure, and its data stays null.
 */
package task;

public class DeleteResult extends TaskResult {
    public DeleteResult(boolean success) {
        super(success);
    }
}
