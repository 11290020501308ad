package task;

public class ImportResult extends app.domain.ImportFinishedEvent {
    public ImportResult(boolean success) {
        super(success);
    }
}
