/* Kotlin's string-concatenation helpers under their short name (folded library code). */
package com.google.android.gms.internal.ads;

public final class r2_2 {
    public static String k(String a, String b) {
        return a + b;
    }

    public static String m(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
