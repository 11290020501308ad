/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.video;

public interface ADGPlayerAdListener {
    void onClickAd();

    void onFailedToPlayAd(ADGPlayerError error);

    void onReadyToPlayAd();

    void onStartVideo();
}
