/*
 * Ad callback and animation listener whose only behavior is recording an ad click with the shared
 * analytics tracker; the animation callbacks and onAdReady do nothing.
 */
package app.ads;

import analytics.AnalyticsTracker;

import android.view.animation.Animation;

import callbacks.AdCallback;

public final class AdAnimationListener extends AdCallback implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void reportClick() {
        AnalyticsTracker.tracker.trackEvent("ad", "click", "ad");
    }
}
