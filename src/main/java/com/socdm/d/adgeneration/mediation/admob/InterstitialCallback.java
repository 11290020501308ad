/*
 * Adapts ADG interstitial events to a mediation callback, listening to the ADG side through
 * ADGInterstitialListener. The first load outcome, success or failure, goes to the load callback,
 * and a flag blocks any later outcome until the interstitial is closed. On success the object
 * returned by that callback is kept in interstitialAd. showAd opens the ADG interstitial and
 * notifies that object of the result, and clicks and close are forwarded to it as well.
 */
package com.socdm.d.adgeneration.mediation.admob;

import android.content.Context;
import android.util.Log;

import com.socdm.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;

import e2.c_2;
import e2.e_2;
import e2.m_2;
import e2.n_2;

public final class InterstitialCallback
extends ADGInterstitialListener
implements m_2 {
    private n_2 interstitialAd;
    // Set once a load result has been reported; cleared when the interstitial is closed
    private boolean adFailureReported = false;
    private ADGInterstitial interstitial;
    private final e_2 loadCallback;

    public InterstitialCallback(ADGInterstitial interstitial, e_2 loadCallback) {
        this.interstitial = interstitial;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onClickAd() {
        Log.d("ADGAdMobMediation", "Interstitial onAdClicked.");
        c_2 interstitialAdCallback = this.interstitialAd;
        if (interstitialAdCallback != null) {
            interstitialAdCallback.f();
            this.interstitialAd.a();
        }
    }

    @Override
    public void onCloseInterstitial() {
        Log.d("ADGAdMobMediation", "Interstitial onCloseInterstitial.");
        c_2 interstitialAdCallback = this.interstitialAd;
        if (interstitialAdCallback != null) {
            interstitialAdCallback.b();
        }
        this.adFailureReported = false;
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
        Log.e("ADGAdMobMediation", "Interstitial Failed to Received ad.");
        // Duplicate reports are dropped: after one failure or success, further calls only log
        // until onCloseInterstitial clears the flag.
        if (this.adFailureReported == false) {
            this.adFailureReported = true;
            String string = "onFailedToReceiveAd : ADGErrorCode = " + errorCode;
            if (this.loadCallback != null) {
                this.loadCallback.r(Utility.getAdError(3, string));
                return;
            }
            Log.e("ADGAdMobMediation", string);
        }
    }

    @Override
    public void onReceiveAd() {
        Log.d("ADGAdMobMediation", "Interstitial Received ad.");
        if (this.adFailureReported == false) {
            this.adFailureReported = true;
            e_2 mediationAdLoadCallback = this.loadCallback;
            if (mediationAdLoadCallback != null) {
                // showAd relies on this object being set, so it must only be called after a
                // successful load.
                this.interstitialAd = (n_2) mediationAdLoadCallback.k(this);
                return;
            }
        }
    }

    @Override
    public void showAd(Context context) {
        Log.d("ADGAdMobMediation", "Interstitial showAd.");
        if (this.interstitial.show()) {
            this.interstitialAd.d();
            this.interstitialAd.c();
            return;
        }
        // When interstitial.show() returns false, an error with code 3 is passed instead.
        this.interstitialAd.e(Utility.getAdError(3, "Failed to open the interstitial window."));
    }
}
