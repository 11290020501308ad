package app.interstitial;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd; the stand-in loader never hands one out.
 */
public class InterstitialAd extends com.google.android.gms.internal.ads.ha {
    /**
     * Google Mobile Ads would display the ad here; in this stub show does nothing.
     */
    @Override
    public void show(Activity activity) {
    }
}
