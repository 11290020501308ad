/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration;

import com.socdm.adgeneration.AdEventRunnable;

/** AdEventRunnable under its short name. */
public class g implements Runnable {
    private final AdEventRunnable runnable;

    public g(k_2 loader, int type) {
        this.runnable = new AdEventRunnable(loader, type);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
