/*
 * Adapts ADG banner events to a mediation callback, listening to the ADG view through ADGListener.
 * On a successful load it hands itself to the load callback and keeps the returned object in
 * bannerAd for later click notifications, while getView exposes the ADG view for display.
 */
package com.socdm.d.adgeneration.mediation.admob;

import S1.a_2;

import android.util.Log;
import android.view.View;

import com.socdm.adgeneration.ADG;
import com.socdm.adgeneration.ADGConsts;
import com.socdm.adgeneration.ADGListener;

import e2.c_2;
import e2.e_2;
import e2.i_2;
import e2.j_2;

public final class BannerCallback
extends ADGListener
implements i_2 {
    private j_2 bannerAd;
    private ADG adView;
    private final e_2 loadCallback;

    public BannerCallback(ADG adView, e_2 loadCallback) {
        this.adView = adView;
        this.loadCallback = loadCallback;
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void onClickAd() {
        Log.d("ADGAdMobMediation", "onAdClicked.");
        c_2 bannerAdCallback = this.bannerAd;
        if (bannerAdCallback != null) {
            bannerAdCallback.f();
            this.bannerAd.a();
        }
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
        Log.d("ADGAdMobMediation", "Failed to Received ad.");
        // EXCEED_LIMIT, NEED_CONNECTION, RECEIVED_FILLER and NO_AD end the load with an error of
        // code 3; any other code calls adView.start() to load again instead of reporting.
        switch (errorCode) {
            case EXCEED_LIMIT:
            case NEED_CONNECTION:
            case RECEIVED_FILLER:
            case NO_AD:
                this.loadCallback.r(Utility.getAdError(3, "onFailedToReceiveAd : ADGErrorCode = " + errorCode));
                return;
            default: {
                ADG adView = this.adView;
                if (adView == null) return;
                adView.start();
                return;
            }
        }
    }

    @Override
    public void onReceiveAd(Object ad) {
        Log.e("ADGAdMobMediation", "Not implemented native ad");
        // Native ad objects are not supported here, so a load that delivers one ends in an error
        // with code 0 naming the object's class, e.g. "Not implemented native ad [(String)]" for a
        // String.
        String message = "Not implemented native ad [" + (ad != null ? "(" + ad.getClass().getSimpleName() + ")" : "") + "]";
        Log.e("ADGAdMobMediation", message);
        e_2 mediationAdLoadCallback = this.loadCallback;
        if (mediationAdLoadCallback != null) {
            mediationAdLoadCallback.r(Utility.getAdError(0, message));
            return;
        }
        Log.e("ADGAdMobMediation", "MediationAdLoadCallback is null.");
    }

    @Override
    public void onReceiveAd() {
        Log.d("ADGAdMobMediation", "Received ad.");
        if (this.adView == null) {
            a_2 adError = new a_2(0, null, null, null);
            this.loadCallback.r(adError);
            return;
        }
        e_2 mediationAdLoadCallback = this.loadCallback;
        if (mediationAdLoadCallback != null) {
            // The returned object is kept in bannerAd so onClickAd can forward clicks; until this
            // point clicks are dropped.
            this.bannerAd = (j_2) mediationAdLoadCallback.k(this);
            this.bannerAd.c();
            return;
        }
        Log.e("ADGAdMobMediation", "MediationAdLoadCallback is null.");
    }
}
