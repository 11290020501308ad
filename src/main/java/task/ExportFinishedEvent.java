package task;

/** The preview screen's name for the capture export result. */
public class ExportFinishedEvent extends TaskResult {
    public ExportFinishedEvent(boolean success) {
        super(success);
    }
}
