/*
 * An export outcome posted under its own type, with a flag and no data.
 */
package task;

public class ExportResult extends TaskResult {
    public ExportResult(boolean success) {
        super(success);
    }
}
