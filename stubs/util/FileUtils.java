/* The tracing calls of app.startup.AppInitializer (android.os.Trace) and the ADG icon cache, under the name they use. */
package util;

import android.os.Trace;
import android.util.LruCache;

public final class FileUtils {
    /** The native-ad icon cache, by image URL. */
    public static final LruCache bitmapCache = new LruCache(32);

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
