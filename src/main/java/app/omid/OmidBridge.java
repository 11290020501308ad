/*
 * Builds JavaScript calls to a page-side omidBridge object and runs them in a WebView. callMethod
 * turns each argument into a literal and wraps the call in a guard that skips it when
 * window.omidBridge is undefined. It then either evaluates the script right away or posts it to
 * the WebView's handler. evaluateScript uses evaluateJavascript and falls back to loading a
 * javascript: URL when that throws IllegalStateException.
 */
package app.omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import tasks.SwitchRunnable;

public final class OmidBridge {
    public static final OmidBridge INSTANCE = new OmidBridge();

    public static void evaluateScript(WebView webView, String js) {
        // A null web view or a null or empty script is ignored without error.
        if (webView != null && !TextUtils.isEmpty(js)) {
            try {
                webView.evaluateJavascript(js, null);
            } catch (IllegalStateException unused) {
                webView.loadUrl("javascript: " + js);
            }
        }
    }

    public final void callMethod(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){");
            sb.append("omidBridge.");
            sb.append(method);
            sb.append("(");
            // Example: callMethod(w, "setState", "foregrounded", 3) builds
            // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",3)}. Each
            // argument is followed by a comma, and the last one is cut off below.
            if (args.length > 0) {
                for (Object obj : args) {
                    if (obj == null) {
                        sb.append("null");
                    } else if (obj instanceof String) {
                        String string = obj.toString();
                        // JSON objects are passed as they are, other strings are quoted
                        if (string.startsWith("{")) {
                            sb.append(string);
                        } else {
                            sb.append('\"');
                            sb.append(string);
                            sb.append('\"');
                        }
                    } else {
                        // Numbers and other non-string objects are appended in their toString
                        // form, without quotes.
                        sb.append(obj);
                    }
                    sb.append(",");
                }
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String script = sb.toString();
            Handler handler = webView.getHandler();
            // Run on the WebView's thread when called from another looper
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new SwitchRunnable(this, webView, script, 18));
            } else {
                // With no handler, as when the view is not attached to a window, or when already
                // on the handler's looper, the script runs at once on this thread.
                evaluateScript(webView, script);
            }
        } else {
            "The WebView is null for ".concat(method);
        }
    }
}
