package event;

/** The capture list's name for the sort-order result. */
public class RefreshEvent extends task.TaskResult {
    public RefreshEvent(boolean success) {
        super(success);
    }
}
