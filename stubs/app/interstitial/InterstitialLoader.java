package app.interstitial;

import android.app.Activity;

import app.ads.AdLoadRequest;
import app.screen.InterstitialLoadCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd.load: every load reports that no ad came.
 */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Activity activity, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        // The real loader requests an ad over the network; this one fails every load at once,
        // without making a request.
        callback.onAdFailedToLoad(3);
    }

}
