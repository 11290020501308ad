/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation.admob;

public final class Utility {
    public static S1.a_2 getAdError(int code, String message) {
        return new S1.a_2(code, message, "com.socdm.d.adgeneration", null);
    }
}
