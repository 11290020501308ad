// SimpleStorage's copy start (tasks.CopyStartTask) under the obfuscated name that StorageExporter uses.
package f4;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import tasks.CopyStartTask;

public final class d extends CopyStartTask {
    public d(CoroutineScope scope, Continuation continuation, CallbackHandler callback, a_2 source, Thread thread) {
        super(scope, continuation, callback, (DocumentFile) source, thread);
    }
}
