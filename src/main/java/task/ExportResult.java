package task;

public class ExportResult extends outcomes.SetResult {
    public ExportResult(boolean success) {
        super(success);
    }
}
