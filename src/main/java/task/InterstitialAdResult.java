package task;

public class InterstitialAdResult extends app.event.InterstitialRequestEvent {
    public InterstitialAdResult(boolean success) {
        super(success);
    }
}
