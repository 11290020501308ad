package analytics;

/** The folder list's name for the analytics tracker. */
public final class Analytics {

    public static final AnalyticsTracker tracker = AnalyticsTracker.tracker;

    private Analytics() {
    }
}
