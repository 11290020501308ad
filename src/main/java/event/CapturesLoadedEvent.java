package event;

/** The capture list's name for the capture-list result. */
public class CapturesLoadedEvent extends tasks.TaskEvent {
    public CapturesLoadedEvent(Object data) {
        super(data);
    }
}
