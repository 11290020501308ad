package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' MobileAds: initialising does nothing; no ad is ever served.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "ads stand-in: no ads are served");
    }

    public static void a(Context context) {
        initialize(context);
    }

    public static void b() {
    }
}
