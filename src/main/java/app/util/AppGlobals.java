package app.util;

import android.content.Context;
import android.os.Handler;

/**
 * Application-wide context and main-thread handler, set by BaseApplication.onCreate.
 */
public final class AppGlobals {
    public static Context context;
    public static Handler mainHandler;

    private AppGlobals() {
    }
}
