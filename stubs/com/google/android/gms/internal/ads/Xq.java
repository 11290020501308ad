/*
 * Stand-in for a short name with two users: the AlertDialog parameters that app.dialog.DialogBuilder
 * reads (h title, s view, k positive text, l positive listener) and the Google Mobile Ads signal request of
 * TaskHelper (c, h the ad request parcel).
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.view.View;

public final class Xq {
    public boolean c;
    public Object h;
    public View s;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
}
