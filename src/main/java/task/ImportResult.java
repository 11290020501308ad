package task;

public class ImportResult extends outcomes.UnsetResult {
    public ImportResult(boolean success) {
        super(success);
    }
}
