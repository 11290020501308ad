package task;

public class CapturesLoadedEvent extends event.CapturesLoadedEvent {
    public CapturesLoadedEvent(Object data) {
        super(data);
    }
}
