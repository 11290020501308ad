/* Stand-in for a Google Mobile Ads event reporter (dead library code): keeps the reported events. */
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class vl {
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void report(String name, Pair[] params) {
        events.add(new Object[]{name, params});
    }
}
