/* The tracing calls of app.startup.AppInitializer under the name it uses: android.os.Trace. */
package util;

import android.os.Trace;

public final class FileUtils {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
