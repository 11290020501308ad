/* Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported: the framework WebView has FORCE_DARK from API 29. */
package app.files;

import android.os.Build;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isEnabled(String feature) {
        return "FORCE_DARK".equals(feature) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
