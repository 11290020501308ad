package callbacks;

/**
 * Stand-in for Google Mobile Ads' AdListener.
 */
public abstract class AdCallback {
    public void onAdReady() {
    }

    public void reportClick() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
