package app.event;

/** The main screen's name for the interstitial counter result. */
public class InterstitialRequestEvent extends task.TaskResult {
    public InterstitialRequestEvent(boolean success) {
        super(success);
    }
}
