package task;

public class TitleUpdateResult extends event.RenameEvent {
    public TitleUpdateResult(boolean success) {
        super(success);
    }
}
