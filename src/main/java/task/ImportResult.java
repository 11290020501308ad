/*
 * An import outcome as a flag; EventBus routes it by this class.
 */
package task;

public class ImportResult extends TaskResult {
    public ImportResult(boolean success) {
        super(success);
    }
}
