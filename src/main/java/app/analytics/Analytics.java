package app.analytics;

import analytics.AnalyticsTracker;

/** The settings screen's name for the analytics tracker. */
public final class Analytics {

    public static final AnalyticsTracker instance = AnalyticsTracker.tracker;

    private Analytics() {
    }
}
