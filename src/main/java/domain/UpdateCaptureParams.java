package domain;

/** The dialog callbacks' name for task.CaptureUpdate. */
public class UpdateCaptureParams extends task.CaptureUpdate {
    public UpdateCaptureParams(model.Item item, String title) {
        super(item, title);
    }
}
