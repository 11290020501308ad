/*
 * Flags whether the sort order was stored, under its own event type.
 */
package task;

public class SortOrderResult extends TaskResult {
    public SortOrderResult(boolean success) {
        super(success);
    }
}
