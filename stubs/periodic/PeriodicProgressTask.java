// Stand-in for SimpleStorage's coroutine timer: runs the tick every interval ms while its job is active.
package periodic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PeriodicProgressTask implements Function2<Object, Object, Object> {
    private final long interval;
    private final Runnable tick;

    public PeriodicProgressTask(long interval, Runnable tick, Continuation continuation) {
        this.interval = interval;
        this.tick = tick;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Sleeps on the thread instead of suspending, so a cancelled job stops only after the
            // next sleep and tick.
            while (CoroutineScopeKt.isActive((CoroutineScope) scope)) {
                Thread.sleep(Math.max(interval, 1L));
                tick.run();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
