/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

public class c6 {
}
