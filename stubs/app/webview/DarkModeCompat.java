/* Stand-in for androidx.webkit's WebSettingsCompat.setForceDark: the framework setting. */
package app.webview;

import android.webkit.WebSettings;

public final class DarkModeCompat {
    private DarkModeCompat() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int mode) {
        // Calls the framework setter directly with no feature check, while androidx throws
        // UnsupportedOperationException when force dark is unsupported.
        settings.setForceDark(mode);
    }
}
