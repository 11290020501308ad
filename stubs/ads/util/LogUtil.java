/* Stand-in for Google Mobile Ads' internal logger (dead library code): writes to Logcat. */
package ads.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
