// kotlinx BuildersKt under the obfuscated name that StorageExporter calls: i is launch, m is runBlocking.
package p5;

import coroutines.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class u_2 extends Coroutines {
    private u_2() {
    }

    public static Job i(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object m(Function2 block) {
        return runBlocking(block);
    }
}
