package task;

public class StorageCheckEvent extends app.event.StorageCheckEvent {
    public StorageCheckEvent(Object data) {
        super(data);
    }
}
