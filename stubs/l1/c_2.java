// The copy's report job (app.transfer.ResumableJob) under the obfuscated name that StorageExporter uses.
package l1;

import app.transfer.ResumableJob;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;

public final class c_2 extends ResumableJob {
    public c_2(Continuation continuation, CallbackHandler callback, int index) {
        super(continuation, callback, index);
    }
}
