/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package ads.loader;

import android.content.Context;
import android.net.Uri;

import ads.request.AdEventListener;

import com.google.android.gms.internal.ads.zzavv;

/** The search-ad WebView loader. */
public class AdLoader {
    public AdEventListener eventListener;
    public Context context;
    public AdDataProcessor adDataProcessor;
    public String baseUrl = "";
    public int adHeight;

    public interface AdDataProcessor {
        Uri a(Uri uri, Context context, Object view, Object activity) throws zzavv;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        this.adHeight = height;
    }
}
