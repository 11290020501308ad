/* Stand-in for a Google Mobile Ads internal type (short name kept; dead library code): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jz {
    public final Object c;

    public jz(Object session, Context context, String adIdentifier) {
        this.c = new vD();
    }
}
