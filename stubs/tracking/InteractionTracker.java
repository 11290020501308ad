/* Stand-in for the OMID SDK's ad-session statemachine that talks to the session WebView (dead library code). */
package tracking;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class InteractionTracker {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);
    public String id;
    public Date lastActivity;

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void setLastActivity(Date date) {
        lastActivity = date;
    }
}
