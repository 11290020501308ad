/*
 * Static one-line pass-throughs to newer framework APIs: Typeface custom fallback and FontFamily
 * builders, WindowInsets.Builder inset setters and WebView render-process client setters. Each
 * method only forwards its arguments, with no checks. Callers must check the device's SDK level
 * first, because these framework classes and methods are missing on older releases.
 */
package transition;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public abstract class ApiWrappers {
    public static void addCustomFallback(final Typeface.CustomFallbackBuilder customFallbackBuilder, final FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void clearWebViewRenderProcessClient(final WebView webView) {
        // Passing null removes any render-process client currently set on the WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(final FontFamily fontFamily) {
        // The family given here is the first in the fallback chain; addCustomFallback appends
        // further families after it.
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder createFontFamilyBuilder(final Font font) {
        return new FontFamily.Builder(font);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noop() {
    }

    /**
     * Empty body as well; calling it has no effect.
     */
    public static void noopStub() {
    }

    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setStableInsets(final WindowInsets.Builder builder, final Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void setSystemFallback(final Typeface.CustomFallbackBuilder customFallbackBuilder, final String familyName) {
        // Names the system font family consulted after all custom families in the chain.
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    public static void setWebViewRenderProcessClientExecutor(final WebView webView, final Executor executor) {
        // Registers a null client together with the given executor, so no render-process callbacks
        // arrive.
        webView.setWebViewRenderProcessClient(executor, null);
    }
}
