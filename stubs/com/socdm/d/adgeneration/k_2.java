/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.d.adgeneration;

import android.os.Handler;

import com.google.android.gms.internal.ads.vF;
import com.socdm.adgeneration.ADGLogger;
import com.socdm.adgeneration.AdLoader;

import counter.RetryCounter;
import requests.RequestEnvironment;
import rotation.RotationTimer;

import java.util.ArrayList;

/** AdLoader under its short name: f, g, c and e are its handler, queue, logger and listeners. */
public class k_2 extends AdLoader {
    public final Handler f = handler;
    public final vF g = adQueue;
    public final ADGLogger c = logger;
    public final ArrayList e = listeners;
    public RetryCounter d = new RetryCounter(12);
    public i_2 h;
    public boolean i;

    public k_2(RequestEnvironment requestHolder, RotationTimer timerHolder, ADGLogger logger) {
        super(requestHolder, timerHolder, logger);
    }

    public final void d() {
        notifyClick();
    }
}
