/*
 * Ad load callback: it stores a loaded ad on MainActivity and shows it at once, and it clears the
 * field on failure.
 */
package app.screen;

import app.interstitial.InterstitialAd;

import com.bratevo.captureclipper.presentation.activity.MainActivity;

/**
 * Receives the interstitial requested by the main screen, keeps it and shows it.
 */
public class InterstitialLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(InterstitialAd ad) {
        // Stored before show, so the activity holds a reference to the ad while it is displayed.
        activity.loadedAd = ad;
        ad.show(activity);
    }

    public void onAdFailedToLoad(Object error) {
        // A failed load clears any ad kept from an earlier request; the error itself is ignored.
        activity.loadedAd = null;
    }
}
