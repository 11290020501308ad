package app.event;

/** The main screen's name for the review counter result. */
public class ReviewRequestEvent extends task.TaskResult {
    public ReviewRequestEvent(boolean success) {
        super(success);
    }
}
