/*
 * Two-argument suspend body that hands a torrent and a wrapped progress flow to a CallbackHandler.
 * invoke uses create to make a fresh copy bound to the given continuation and runs invokeSuspend
 * on it with Unit. invokeSuspend calls b2_2.p on its argument, wraps the captured continuation in
 * a new ConflictRequest and passes it to the handler's onCreateFailed with the torrent.
 */
package app.transfer;

import host.CallbackHandler;

import kotlin.Unit;

import lambdas.SuspendBody;

import com.google.android.gms.internal.measurement.b2_2;

import functions.BinaryFunction;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import conflicts.ConflictRequest;

/**
 * Suspend body that passes the captured progress flow, wrapped in a ConflictRequest, to the handler
 * for one torrent.
 */
public final class ProgressReporter extends SuspendBody implements BinaryFunction {
    /**
     * Captured once at construction and passed unchanged to every copy that create makes.
     */
    public final CancellableContinuation $this_progressFlow;
    public final CallbackHandler $this_processProgress;
    public final androidx.documentfile.provider.a_2 $torrent;

    public ProgressReporter(CancellableContinuation progressFlow, Continuation continuation, CallbackHandler callbackHandler, androidx.documentfile.provider.a_2 torrent) {
        super(2, continuation);
        this.$this_progressFlow = progressFlow;
        this.$this_processProgress = callbackHandler;
        this.$torrent = torrent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // create ignores the scope argument, so each call runs a new instance rather than this
        // one, and the result is always Unit.INSTANCE.
        return ((ProgressReporter) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b2_2.p(obj);
        // A new ConflictRequest wraps the same continuation on each run, so repeated runs hand the
        // handler separate adapters over one flow.
        ConflictRequest flowAdapter = new ConflictRequest(this.$this_progressFlow);
        CallbackHandler callbackHandler = this.$this_processProgress;
        androidx.documentfile.provider.a_2 torrent = this.$torrent;
        callbackHandler.onCreateFailed(torrent, flowAdapter);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressReporter(this.$this_progressFlow, continuation, this.$this_processProgress, this.$torrent);
    }
}
