/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.interstitial;

public class ADGInterstitial {
    /** Whether the interstitial window opened; it never does here. */
    public boolean show() {
        return false;
    }
}
