package task;

/** The folder list's name for the move-down result. */
public class MoveFolderDoneEvent extends TaskResult {
    public MoveFolderDoneEvent(boolean success) {
        super(success);
    }
}
