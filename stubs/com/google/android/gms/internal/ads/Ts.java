/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** A native bridge: a() is its WebView, b the reference it reports through. */
public class Ts {
    public ft b;
    public WebView view;

    public WebView a() {
        return view;
    }
}
