package task;

public class DeleteResult extends event.DeleteEvent {
    public DeleteResult(boolean success) {
        super(success);
    }
}
