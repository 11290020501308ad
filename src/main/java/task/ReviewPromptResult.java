package task;

public class ReviewPromptResult extends app.event.ReviewRequestEvent {
    public ReviewPromptResult(boolean success) {
        super(success);
    }
}
