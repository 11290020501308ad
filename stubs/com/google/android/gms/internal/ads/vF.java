/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import cache.RequestCache;

import java.util.ArrayList;

/** The loader's queue state: a the MRAID flag, b the queue limit, d the request cache, f the pending list. */
public class vF {
    public boolean a;
    public int b;
    public Object d = new RequestCache();
    public Object f = new ArrayList();
}
