/*
 * A Runnable whose target is cast according to kind, so the poster must pair kind and target
 * correctly. Kind 1 shows the size label only if the image is still loading when the delay ends;
 * kind 2 dismisses the settings dialog; any other kind loads the banner.
 */
package app.task;

import android.view.View;

import app.ads.AdLoadRequest;
import app.ads.RequestOptions;
import app.dispatch.CaptureDetailFragment;
import app.dispatch.SettingsFragment;

import com.bratevo.captureclipper.presentation.view.CustomAdView;

/**
 * A step posted with a delay. Kind 1 shows the capture's loading label if the image has not loaded
 * yet, kind 2 closes the settings'
 * working dialog after the thumbnail repair, kind 4 loads the banner.
 */
public class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                CaptureDetailFragment detail = (CaptureDetailFragment) target;
                // Checked at run time, not at posting time, so a fast load means the label never
                // appears.
                if (!detail.imageView.isImageLoaded()) {
                    detail.sizeText.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ((SettingsFragment) target).dialog.builder.dismiss();
                break;
            // Every kind other than 1 or 2, including 4, lands here.
            default:
                CustomAdView view = (CustomAdView) target;
                // Nothing is requested while the view has no adView.
                if (view.adView != null) {
                    view.adView.loadAd(new AdLoadRequest(new RequestOptions(2)));
                }
                break;
        }
    }
}
