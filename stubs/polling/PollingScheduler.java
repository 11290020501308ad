/* Stand-in for the OMID SDK's volume polling scheduler (dead library code). */
package polling;

import android.os.Handler;
import android.os.Looper;

public final class PollingScheduler {
    public static final PollingScheduler INSTANCE = new PollingScheduler();
    public static Handler handler;
    public static final Runnable pollTask = () -> { };

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(pollTask);
        }
    }
}
