package analytics;

/**
 * The name ActionCallback and ActionHandler use for the analytics singleton; send is trackEvent.
 */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();
    public static final Tracker instance = INSTANCE;

    public void send(String category, String action, String label) {
        AnalyticsTracker.tracker.trackEvent(category, action, label);
    }
}
