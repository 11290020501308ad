package task;

public class MoveUpResult extends MoveFolderEvent {
    public MoveUpResult(boolean success) {
        super(success);
    }
}
