// kotlinx CoroutineScope under the tree's name: the scope that a file callback reports in. Without a
// context of its own it is GlobalScope (SimpleStorage's default uiScope).
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class JobScope implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
