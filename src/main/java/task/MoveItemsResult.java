package task;

public class MoveItemsResult extends event.MoveEvent {
    public MoveItemsResult(boolean success) {
        super(success);
    }
}
