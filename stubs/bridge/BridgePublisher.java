/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package bridge;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.ft;

/** The WebView bridge of an ad session: webViewRef holds its WebView. */
public class BridgePublisher {
    public ft webViewRef = new ft(null);

    public WebView getWebView() {
        return (WebView) webViewRef.get();
    }
}
