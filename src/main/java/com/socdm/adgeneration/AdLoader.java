/*
 * Coordinates loading for one ad slot. It keeps the request environment, rotation timer and logger
 * it is given at construction. notifyClick and notifyError post runnables to a main-looper handler
 * instead of calling the listener directly, so callers on background threads still reach the
 * listener on the UI thread. scheduleRotation replaces the stored rotation timer with a new
 * one-shot Timer. cancelLoading passes the in-flight HTTP connection to a TaskRunnable on a
 * separate executor.
 */
package com.socdm.adgeneration;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.vF;

import common.IntHolder;
import app.dispatch.TaskRunnable;
import app.network.HttpRequester;
import requests.RequestEnvironment;
import results.ParseResult;
import rotation.RotationTimer;
import tasks.DispatchRunnable;
import timing.CallbackTimerTask;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdLoader {
    public ADG listener;

    public IntHolder state = new IntHolder(12);

    public final RequestEnvironment requestHolder;

    public final RotationTimer timerHolder;

    public final ArrayList listeners = new ArrayList();

    public final ADGLogger logger;

    /**
     * Bound to the main looper, so everything posted here runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final vF adQueue = new vF();

    public boolean isReady = false;

    public AdLoader(final RequestEnvironment requestHolder, final RotationTimer timerHolder, final ADGLogger logger) {
        this.requestHolder = requestHolder;
        this.timerHolder = timerHolder;
        this.logger = logger;
    }

    /**
     * A delay of zero or less schedules nothing; for example, the rotation of 0 that
     * AdResponseData keeps when the response has none. Otherwise the stored timer is cancelled
     * first, so the new rotation replaces the previous one. Both the new task and the new Timer go
     * into timerHolder, where a later call can cancel them.
     */
    public final void scheduleRotation(final long delay, final RotationListener callback) {
        if(delay <= 0){
            this.logger.getLogger().info("Rotation timer is not set because delay is less than or equal to 0.");
            return;
        }

        final DispatchRunnable ttask = new DispatchRunnable(15, callback);
        this.timerHolder.cancel();

        final CallbackTimerTask task = new CallbackTimerTask(ttask, 0);

        this.timerHolder.task = new ParseResult(task);

        final Timer timer = new Timer();

        timerHolder.timer = new ParseResult(timer);

        // Fires once after delay milliseconds, on the Timer's own background thread rather than on
        // the main thread.
        timer.schedule(task, delay);
    }

    public final void notifyError(final ADGConsts.ADGErrorCode errorCode) {
        //メインスレッドに戻す
        final Runnable currentListenerRun = new TaskRunnable(this, 17, errorCode);
        handler.post(currentListenerRun);
    }


    /**
     * Acts only when the requester holds a handle. The connection is then read under the
     * requester's monitor before it is passed on.
     */
    public final void cancelLoading() {
        this.logger.getLogger().debug("Cancel loading an ad.");
        final HttpRequester requester = (HttpRequester) requestHolder.requester;
        if(requester.handle != null) {
            final ExecutorService service = Executors.newSingleThreadExecutor();
            final HttpURLConnection conn;
            synchronized (requester) {
                conn = (HttpURLConnection) requester.handle;
            }
            // The connection work runs off the calling thread, on a new single-thread executor
            // that is also handed to the task.
            service.submit(new TaskRunnable(conn, 15, service));
        }
    }

    public final void notifyClick() {
        final Runnable currentListenerRun = new AdEventRunnable(this, 0);
        handler.post(currentListenerRun);
    }
}
