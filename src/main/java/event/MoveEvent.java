package event;

/** The capture list's name for the move-captures result. */
public class MoveEvent extends task.TaskResult {
    public MoveEvent(boolean success) {
        super(success);
    }
}
