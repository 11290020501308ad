/* Stand-in for the Google Mobile Ads flag table (dead library code): the flag TaskHelper reads. */
package com.google.android.gms.internal.ads;

public final class L7 {
    public static final H7 X6 = new H7("gads:report_event:enabled", Boolean.FALSE);

    private L7() {
    }
}
