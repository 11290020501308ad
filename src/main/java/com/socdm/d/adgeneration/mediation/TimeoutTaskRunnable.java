/*
 * Runs one of two timer jobs for a TimerTask, chosen by kind. For 0 it fires the rotation callback
 * of a RotateTimerTask. For any other value it checks whether a mediation load is still in
 * progress and, if so, stops it and reports failure. Listeners and interfaces are held through
 * weak references, and once one of them is cleared the timer task is cancelled so it stops firing.
 */
package com.socdm.d.adgeneration.mediation;

import com.google.android.gms.internal.ads.Xm;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.TimerTask;

public final class TimeoutTaskRunnable implements Runnable {
    // 0: rotate timer task, otherwise: mediation timeout task
    public final int kind;
    public final TimerTask task;

    public TimeoutTaskRunnable(TimerTask timerTask, int kind) {
        this.kind = kind;
        this.task = timerTask;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RotateTimerTask rotateTimerTask = (RotateTimerTask) this.task;
                ADGNativeInterfaceListener listener = (ADGNativeInterfaceListener) ((WeakReference) rotateTimerTask.listenerReference).get();
                // A cleared listener means nothing is left to rotate, so the timer task is
                // cancelled rather than left to fire again.
                if (listener == null) {
                    rotateTimerTask.cancel();
                    return;
                }
                listener.onReachRotateTime();
                return;
            }
        }
        LogUtils.d("Mediation timeout task is running.");
        Xm timeoutTask = (Xm) this.task;
        Reference listenerReference = (WeakReference) timeoutTask.d_2;
        Reference interfaceReference = (WeakReference) timeoutTask.b;
        if (interfaceReference != null && interfaceReference.get() != null && listenerReference != null && listenerReference.get() != null) {
            ADGNativeInterface nativeInterface = (ADGNativeInterface) interfaceReference.get();
            ADGNativeInterfaceListener listener = (ADGNativeInterfaceListener) listenerReference.get();
            // Only a load still in progress counts as timed out; if it has already finished, the
            // task returns without reporting or cancelling.
            if (nativeInterface.isProcessing()) {
                LogUtils.w("Mediation Error: timeout.");
                ADGNativeInterfaceChild child = ADGNativeInterface.getChild(nativeInterface);
                if (child != null) {
                    child.stopProcess();
                }
                listener.onFailedToReceiveAd();
            }
            return;
        }
        LogUtils.d("Canceled mediation timeout task.");
        timeoutTask.cancel();
    }
}
