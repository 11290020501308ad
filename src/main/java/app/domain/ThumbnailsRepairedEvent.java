package app.domain;

/** The thumbnail repair result as the settings screen subscribes to it. */
public class ThumbnailsRepairedEvent extends task.TaskResult {
    public ThumbnailsRepairedEvent(boolean success) {
        super(success);
    }
}
