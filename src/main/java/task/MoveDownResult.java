package task;

public class MoveDownResult extends MoveFolderDoneEvent {
    public MoveDownResult(boolean success) {
        super(success);
    }
}
