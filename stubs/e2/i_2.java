/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package e2;

import android.view.View;

/** MediationBannerAd. */
public interface i_2 {
    View getView();
}
