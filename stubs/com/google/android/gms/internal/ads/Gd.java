/* Stand-in for the Google Mobile Ads background executors (dead library code). */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Gd {
    public static final Executor a = Executors.newSingleThreadExecutor();

    private Gd() {
    }
}
