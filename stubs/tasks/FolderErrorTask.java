// Stand-in for SimpleStorage's report of a target folder that could not be made. The app's callbacks
// take no failure report, so it reports nothing.
package tasks;

import host.CallbackHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FolderErrorTask implements Function2<Object, Object, Object> {
    public final CallbackHandler callback;

    public FolderErrorTask(Continuation continuation, CallbackHandler callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
