// Stand-in for SimpleStorage's awaitUiResult of onStart: asks the callback for the report interval.
package tasks;

import androidx.documentfile.provider.a_2;

import host.CallbackHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class CopyStartTask implements Function2<Object, Object, Object> {
    private final CallbackHandler callback;
    private final a_2 source;
    private final Thread thread;

    /**
     * Scope and continuation are ignored: the callback runs on the invoking thread.
     */
    public CopyStartTask(CoroutineScope scope, Continuation continuation, CallbackHandler callback, a_2 source, Thread thread) {
        this.callback = callback;
        this.source = source;
        this.thread = thread;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return callback.onWorkerThread(source, thread);
    }
}
