// SimpleStorage's failure report (errors.ErrorReport) under the obfuscated name that StorageExporter uses.
package L3;

import errors.ErrorReport;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;

public final class a_2 extends ErrorReport {
    public a_2(Continuation continuation, CallbackHandler callback, Exception error, int mask) {
        super(continuation, callback, error, mask);
    }
}
