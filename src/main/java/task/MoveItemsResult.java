/*
 * Flags whether moving the items worked, and leaves data null.
 */
package task;

public class MoveItemsResult extends TaskResult {
    public MoveItemsResult(boolean success) {
        super(success);
    }
}
