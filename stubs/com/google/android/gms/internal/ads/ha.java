// Google Mobile Ads' interstitial base under the short name that MainActivity types its loaded ad by.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public abstract class ha {
    public abstract void show(Activity activity);
}
