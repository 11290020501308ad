// kotlinx BuildersKt.launch under the tree's name; the trailing int is Kotlin's $default mask (bit 1: no
// context given, bit 2: default start).
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Launcher {
    private Launcher() {
    }

    public static JobHandle launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new JobHandle(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
