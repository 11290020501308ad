package task;

public class CaptureResult extends ExportFinishedEvent {
    public CaptureResult(boolean success) {
        super(success);
    }
}
