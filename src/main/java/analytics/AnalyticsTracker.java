/*
 * Each call builds a Bundle and passes it to the one shared FirebaseAnalytics field. Until the
 * application sets that field, every event and screen is dropped.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: screens and category/action/label events, sent to Firebase Analytics once
 * the application has set firebaseAnalytics.
 */
public class AnalyticsTracker {
    public static final AnalyticsTracker tracker = new AnalyticsTracker();
    /**
     * Null until set; log checks it on every call, so events sent earlier are lost rather than
     * queued.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public void trackEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        // The category becomes the Firebase event name, so action and label travel only as
        // parameters.
        log(category, params);
    }

    public void trackScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        log("screen_view", params);
    }

    private void log(String name, Bundle params) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(name, params);
        }
    }
}
