package event;

/** The capture list's name for the delete result. */
public class DeleteEvent extends task.TaskResult {
    public DeleteEvent(boolean success) {
        super(success);
    }
}
