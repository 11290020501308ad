package task;

public class ThumbnailsRepairedEvent extends app.domain.ThumbnailsRepairedEvent {
    public ThumbnailsRepairedEvent(boolean success) {
        super(success);
    }
}
