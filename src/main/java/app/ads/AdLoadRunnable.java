/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 fills page info into a preview web
 * view and hands it a latch. Any other kind loads an ad slot for an upload session. On that path
 * it first runs a store task through the session's guard. It then loads the slot directly when a
 * network connection is active, or queues a pending load through the guard otherwise. A
 * SynchronizationException reschedules the slot at the next index through the retry handler, and
 * the callback runnable runs at the end of this path.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratevo.captureclipper.presentation.view.PreviewWebView;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import guard.TaskGuard;

import handlers.AdTask;

import loading.Callback;

import retry.AdRetryHandler;

import upload.UploadTask;

import slot.AdSlot;

import store.AdStore;
import store.AdTaskRunner;

import preview.PageInfo;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class AdLoadRunnable implements Runnable {
    public final Object target;
    public final Object callback;
    public final Object payload;
    public final int kind;
    public final int index;

    @Override
    public final void run() {
        // The fields are untyped, so each branch casts target, payload and callback to the types
        // its kind expects; a mismatched kind fails with ClassCastException.
        switch (kind) {
            case 0:
                PreviewWebView webView = (PreviewWebView) target;
                PageInfo pageInfo = (PageInfo) payload;

                CountDownLatch latch = (CountDownLatch) callback;

                int i = index;

                PreviewWebView.fillPageInfo(webView, pageInfo, i, latch);
                return;
            default:
                UploadTask adSession = (UploadTask) target;
                AdSlot adSlot = (AdSlot) payload;
                int referenceIndex = index;
                Runnable loaderStart = (Runnable) callback;

                TaskGuard adHolder = (TaskGuard) adSession.guard;

                try {
                    AdStore config = (AdStore) adSession.store;
                    // A session with no store throws NullPointerException before any guarded task
                    // runs; that exception is not caught, but the finally block still runs the
                    // callback.
                    Objects.requireNonNull(config);
                    AdTask runnable = new AdTask(5, config);
                    ((AdTaskRunner) adHolder).runGuarded(runnable);

                    Context context = (Context) adSession.context;
                    Object network = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectivityManager manager = (ConnectivityManager) network;
                    NetworkInfo info = manager.getActiveNetworkInfo();

                    // getActiveNetworkInfo returns null when no network is active, so both checks
                    // are needed; only a connected network loads at once.
                    if (info != null && info.isConnected()) {
                        adSession.loadSlot(adSlot, referenceIndex);

                        return;
                    }

                    Callback pendingLoad = new Callback(adSession, adSlot, referenceIndex);
                    AdTaskRunner adExecutor = (AdTaskRunner) adHolder;
                    adExecutor.runGuarded(pendingLoad);
                } catch (SynchronizationException e) {
                    AdRetryHandler retryHandler = (AdRetryHandler) adSession.retryHandler;
                    // The retry uses the next index, e.g. a failed load at index 2 is rescheduled
                    // as 3.
                    referenceIndex += 1;
                    retryHandler.schedule(adSlot, referenceIndex, false);
                } finally {
                    // Runs on every exit from the try: after a direct load, after queueing, after
                    // a retry, or when an exception propagates.
                    loaderStart.run();
                }
                return;
        }
    }

    /**
     * The argument order (target, payload, index, callback, kind) differs from the field order, so
     * callers must follow it.
     */
    public AdLoadRunnable(Object target, Object payload, int index, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.callback = callback;
    }
}
