package task;

/** The folder list's name for the move-up result. */
public class MoveFolderEvent extends TaskResult {
    public MoveFolderEvent(boolean success) {
        super(success);
    }
}
