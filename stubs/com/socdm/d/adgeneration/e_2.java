/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration;

import com.socdm.adgeneration.ADG;

/** The ADG banner's WebView client base: d is its ADG (the owner). */
public class e_2 extends app.ads.AdWebViewClient {
    public final ADG d;

    public e_2(int kind, Object owner) {
        super(kind, owner);
        this.d = (ADG) owner;
    }
}
