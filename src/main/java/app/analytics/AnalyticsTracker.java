package app.analytics;

/**
 * The name BaseApplication uses for the analytics singleton (analytics.AnalyticsTracker).
 */
public final class AnalyticsTracker extends analytics.AnalyticsTracker {
    public static final AnalyticsTracker instance = (AnalyticsTracker) analytics.AnalyticsTracker.tracker;
}
