/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration;

import com.socdm.adgeneration.AdRequestCallbackRunnable;

import outcome.Outcome;

/** AdRequestCallbackRunnable under its short name. */
public class h_2 implements Runnable {
    private final AdRequestCallbackRunnable runnable;

    public h_2(k_2 loader, Outcome outcome, a_2 callback, int type) {
        this.runnable = new AdRequestCallbackRunnable(loader, (results.Outcome) outcome, callback, type);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
