package banner;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdLoadRequest;
import callbacks.AdCallback;

/**
 * Stand-in for Google Mobile Ads' banner AdView: it stays empty and reports that no ad came.
 */
public class AdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;
    public String adUnitId;
    public AdSize adSize;
    public AdCallback adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallback listener) {
        this.adListener = listener;
    }

    /**
     * Reports the failure at once on the caller's thread, while the real AdView loads
     * asynchronously.
     */
    public void loadAd(AdLoadRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
