// Stand-in for SimpleStorage's report of a copy that failed with an exception. The app's callbacks
// take no failure report, so it logs it.
package errors;

import host.CallbackHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger;

public class ErrorReport implements Function2<Object, Object, Object> {
    public final CallbackHandler callback;
    public final Exception error;

    public ErrorReport(Continuation continuation, CallbackHandler callback, Exception error, int mask) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        Logger.error(error, "copy failed.");
        return Unit.INSTANCE;
    }
}
