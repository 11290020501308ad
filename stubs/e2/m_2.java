/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package e2;

import android.content.Context;

/** MediationInterstitialAd. */
public interface m_2 {
    void showAd(Context context);
}
