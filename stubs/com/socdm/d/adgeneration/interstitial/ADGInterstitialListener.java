/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.interstitial;

import com.socdm.adgeneration.ADGConsts;

public abstract class ADGInterstitialListener {
    public void onClickAd() {
    }

    public void onCloseInterstitial() {
    }

    public abstract void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);

    public abstract void onReceiveAd();
}
