/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

/** The ad error parcel (code, message, domain). */
public class IB {
    public final int code;
    public final String message;
    public final Object domain;

    public IB(int code, String message, Object domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static IB z(int code, String message, Object domain) {
        return new IB(code, message, domain);
    }
}
