// Stand-in for SimpleStorage's completion report: hands the new file to the callback (on the main thread).
package completion;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;

import host.CallbackHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CopyCompletionTask implements Function2<Object, Object, Object> {
    private final CallbackHandler callback;
    private final DocumentFile result;

    public CopyCompletionTask(Continuation continuation, CallbackHandler callback, a_2 result) {
        this.callback = callback;
        this.result = (DocumentFile) result;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        callback.onFileResult(result);
        return Unit.INSTANCE;
    }
}
