// Two Kotlin stdlib helpers under the short name that the tree calls them by.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class b2_2 {
    private b2_2() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.io.CloseableKt.closeFinally */
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
