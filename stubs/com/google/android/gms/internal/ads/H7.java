/* Stand-in for a Google Mobile Ads flag (dead library code): a key with its default value. */
package com.google.android.gms.internal.ads;

public final class H7 {
    public final String key;
    public final Object defaultValue;

    public H7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
