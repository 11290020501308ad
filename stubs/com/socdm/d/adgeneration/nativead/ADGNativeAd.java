/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.nativead;

import com.socdm.d.adgeneration.viewable.ViewableDisposableMeasurement;

public class ADGNativeAd {
    public static void a(ADGNativeAd ad, ViewableDisposableMeasurement measurement, boolean isViewable, double percentage) {
    }
}
