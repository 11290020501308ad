// Stand-in for SimpleStorage's awaitUiResultWithPending of a name conflict: asks the callback on the
// main thread and suspends until it answers.
package prompts;

import androidx.documentfile.provider.a_2;

import app.transfer.ProgressReporter;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ConflictPrompt implements Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final CallbackHandler callback;
    private final a_2 existing;

    public ConflictPrompt(CoroutineScope scope, Continuation continuation, CallbackHandler callback, a_2 existing) {
        this.scope = scope;
        this.callback = callback;
        this.existing = existing;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        CancellableContinuationImpl pending =
                new CancellableContinuationImpl(IntrinsicsKt.intercepted((Continuation) continuation), 1);
        pending.initCancellability();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ProgressReporter(pending, null, callback, existing));
        return pending.getResult();
    }
}
