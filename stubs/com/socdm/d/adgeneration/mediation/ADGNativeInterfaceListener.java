/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation;

public abstract class ADGNativeInterfaceListener {
    public abstract void onClickAd();

    public abstract void onCloseInterstitial();

    public abstract void onFailedToReceiveAd();

    public abstract void onReachRotateTime();

    public abstract void onReadyMediation(Object object);

    public abstract void onReceiveAd();

    public abstract void onSuccessfulBidder(String bidderName);

    public abstract void onReceiveAd(Object object);
}
