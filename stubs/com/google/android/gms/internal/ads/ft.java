/* Stand-in for the OMID SDK's weak view wrapper (short GMA name kept; dead library code). */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public class ft extends WeakReference<View> {
    public ft(View view) {
        super(view);
    }
}
