/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.video;

import android.view.ViewGroup;

public class ADGPlayerAdManager {
    public static void a(ADGPlayerAdManager manager, ViewGroup container) {
    }

    public static void b(ADGPlayerAdManager manager, ADGPlayerError error) {
    }
}
