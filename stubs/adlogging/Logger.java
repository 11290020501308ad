/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package adlogging;

import android.util.Log;

/** The SDK's logger (not the app's logging.Logger): writes to Logcat. */
public class Logger {
    public static final Logger shared = new Logger();
    private static final String TAG = "ADG";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public void e(String message) {
        debug(message);
    }

    public void f(String message) {
        warn(message);
    }

    public void g(String message, Throwable t) {
        error(message, t);
    }
}
