/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.viewable.ViewableDisposableMeasurement;

public class ADGNativeMediationView {
    public static void a(ADGNativeMediationView view, ViewableDisposableMeasurement measurement, boolean isViewable, double percentage) {
    }
}
