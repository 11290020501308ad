package task;

public class SortOrderResult extends event.RefreshEvent {
    public SortOrderResult(boolean success) {
        super(success);
    }
}
