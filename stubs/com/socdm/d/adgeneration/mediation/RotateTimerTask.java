/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration.mediation;

import java.util.TimerTask;

/** Runs TimeoutTaskRunnable kind 0; listenerReference weakly holds the ADGNativeInterfaceListener. */
public class RotateTimerTask extends TimerTask {
    public Object listenerReference;

    @Override
    public void run() {
        new TimeoutTaskRunnable(this, 0).run();
    }
}
