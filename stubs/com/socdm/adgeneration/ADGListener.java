/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

public abstract class ADGListener {
    public abstract void onReceiveAd();

    public void onReceiveAd(Object mediationNativeAd) {
    }

    public abstract void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);

    public void onClickAd() {
    }
}
