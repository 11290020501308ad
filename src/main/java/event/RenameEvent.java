package event;

/** The capture list's name for the title-update result. */
public class RenameEvent extends task.TaskResult {
    public RenameEvent(boolean success) {
        super(success);
    }
}
