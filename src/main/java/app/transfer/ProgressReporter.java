package app.transfer;

import host.CallbackHandler;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import conflicts.ConflictRequest;

/**
 * Suspend body that passes the captured progress flow, wrapped in a ConflictRequest, to the handler
 * for one torrent.
 */
public final class ProgressReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CancellableContinuation $this_progressFlow;
    public final CallbackHandler $this_processProgress;
    public final androidx.documentfile.provider.DocumentFile $torrent;

    public ProgressReporter(CancellableContinuation progressFlow, Continuation continuation, CallbackHandler callbackHandler, androidx.documentfile.provider.DocumentFile torrent) {
        super(2, continuation);
        this.$this_progressFlow = progressFlow;
        this.$this_processProgress = callbackHandler;
        this.$torrent = torrent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh copy built by create and returns whatever its invokeSuspend returns.
        return ((ProgressReporter) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConflictRequest conflictRequest = new ConflictRequest(this.$this_progressFlow);
        CallbackHandler callbackHandler = this.$this_processProgress;
        androidx.documentfile.provider.DocumentFile torrent = this.$torrent;
        // The adapter is built anew on every run. The handler receives it together with the
        // torrent.
        callbackHandler.onCreateFailed(torrent, conflictRequest);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured fields and ignores the scope argument.
        return new ProgressReporter(this.$this_progressFlow, continuation, this.$this_processProgress, this.$torrent);
    }
}
