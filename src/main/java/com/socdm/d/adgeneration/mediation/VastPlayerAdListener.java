/*
 * Forwards video player events to the listener held by the given VASTMediation, turning a play
 * failure into a failed ad load and readiness into a received ad. Each forward is skipped when
 * that listener is null, and the video start event is ignored.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.video.ADGPlayerAdListener;
import com.socdm.d.adgeneration.video.ADGPlayerError;

public final class VastPlayerAdListener
implements ADGPlayerAdListener {
    public final VASTMediation mediation;

    public VastPlayerAdListener(VASTMediation mediation) {
        this.mediation = mediation;
    }

    @Override
    public final void onClickAd() {
        ADGNativeInterfaceChildListener listener = this.mediation.listener;
        if (listener != null) {
            listener.onClickAd();
        }
    }

    @Override
    public final void onFailedToPlayAd(ADGPlayerError error) {
        ADGNativeInterfaceChildListener listener = this.mediation.listener;
        if (listener != null) {
            listener.onFailedToReceiveAd();
        }
    }

    @Override
    public final void onReadyToPlayAd() {
        VASTMediation mediation = this.mediation;
        ADGNativeInterfaceChildListener listener = mediation.listener;
        if (listener != null) {
            listener.onReceiveAd();
        }
        // This runs even when no listener is set, so the mediation learns the player is ready
        // whether or not anything was reported.
        VASTMediation.onPlayerReady(mediation);
    }

    @Override
    public final void onStartVideo() {
    }
}
