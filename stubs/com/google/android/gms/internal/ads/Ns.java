/* Stand-in for the OMID SDK's window-focus/foreground observer base (short GMA name kept; dead library code). */
package com.google.android.gms.internal.ads;

public class Ns {
    public final int type;

    public Ns(int type) {
        this.type = type;
    }

    /** Called when the app's foreground state changes. */
    public void a(boolean appIsInForeground) {
    }

    /** Whether any observed view has window focus. */
    public boolean b() {
        return false;
    }
}
