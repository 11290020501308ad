// SimpleStorage's conflict prompt (prompts.ConflictPrompt) under the obfuscated name that StorageExporter uses.
package T;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.a_2;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import prompts.ConflictPrompt;

public final class r_2 extends ConflictPrompt {
    public r_2(CoroutineScope scope, Continuation continuation, CallbackHandler callback, a_2 existing) {
        super(scope, continuation, callback, (DocumentFile) existing);
    }
}
