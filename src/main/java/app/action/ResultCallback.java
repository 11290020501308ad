/*
 * Single-argument callback whose kind picks one of three jobs. It dismisses the DialogController
 * it receives, supplies replacement session configs after a DataStore corruption, or picks a Job
 * out of a coroutine context element.
 */
package app.action;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import dialog.DialogController;
import functions.Callback1;
import kotlinx.coroutines.Job;
import sessions.SessionConfigs;

public final class ResultCallback implements Callback1 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 and 1 behave the same: each dismisses the dialog passed in and returns null.
        switch (kind) {
            case 1: {
                DialogController dialog = (DialogController) p1;
                dialog.dismiss();
                return null;
            }
            case 0: {
                DialogController dialog = (DialogController) p1;
                dialog.dismiss();
                return null;
            }
            // Returns the element only when it is a Job, otherwise null. Any kind other
            // than 0, 1 and 2 lands here.
            default: {
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                Job cast = element instanceof Job ? (Job) element : null;
                return cast;
            }
            case 2: {
                // Throws if the exception is null, logs a warning with it, and returns
                // SessionConfigs.EMPTY as the value to use in place of the corrupted data.
                CorruptionException ex = (CorruptionException) p1;
                Intrinsics.checkNotNullParameter(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                SessionConfigs prefs = SessionConfigs.EMPTY;
                return prefs;
            }
        }
    }
}
