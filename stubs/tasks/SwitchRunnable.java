/* Stand-in for the OMID SDK's merged Runnable (dead library code): kind 18 evaluates a script on the WebView's thread. */
package tasks;

import android.webkit.WebView;

import app.omid.OmidBridge;

public final class SwitchRunnable implements Runnable {
    public final Object owner;
    public final WebView webView;
    public final String script;
    public final int kind;

    public SwitchRunnable(Object owner, WebView webView, String script, int kind) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            OmidBridge.evaluateScript(webView, script);
        }
    }
}
