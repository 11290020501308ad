/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import java.util.TimerTask;

/** The mediation timeout task: d_2 weakly holds the listener, b the native interface. */
public class Xm extends TimerTask {
    public Object d_2;
    public Object b;

    @Override
    public void run() {
    }
}
