package task;

public class ExportResult extends app.domain.ExportFinishedEvent {
    public ExportResult(boolean success) {
        super(success);
    }
}
