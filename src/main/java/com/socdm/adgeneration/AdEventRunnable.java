/*
 * Carries one loader event to the main thread as a Runnable. Kind 0 logs a click and calls the
 * loader listener's onClickedAd. Any other kind logs a received ad and puts the loader's state
 * back to the same IntHolder(12) value it is created with. It then calls onReceivedAd, but only
 * while the loader's isReady flag is set. AdLoader.notifyClick posts kind 0 on its main-looper
 * handler.
 */
package com.socdm.adgeneration;

import common.IntHolder;

public final class AdEventRunnable implements Runnable {

    public final int type;

    public final AdLoader loader;

    public AdEventRunnable(final AdLoader loader, final int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                final AdLoader loader0 = this.loader;
                loader0.logger.getLogger().debug("Clicked an ad.");
                final AdLoaderListener listener0 = loader0.listener;
                if (listener0 != null) {
                    listener0.onClickedAd();
                }
                break;
            default:
                final AdLoader loader1 = this.loader;
                loader1.logger.getLogger().debug("Received an ad.");
                loader1.state = new IntHolder(12);
                if (loader1.isReady) {
                    final AdLoaderListener listener1 = loader1.listener;
                    if (listener1 != null) {
                        listener1.onReceivedAd();
                    }
                }
                break;
        }
    }
}
