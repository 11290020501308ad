// Stand-in for Firebase Crashlytics (not available here): reports go to Logcat and are dropped.
package crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("CrashReporter", message);
    }

    public void recordException(Throwable t) {
        Log.w("CrashReporter", t);
    }

    /**
     * Empty here, unlike Crashlytics, which uploads cached unsent reports.
     */
    public void sendUnsentReports() {
    }
}
