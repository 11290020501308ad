/* Stand-in for a Google Mobile Ads internal type (short name kept; dead library code): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import request.AdRequest;

public interface Al {
    void a(AdRequest adRequest);

    void h();

    void b();
}
