// kotlinx's default (background) dispatcher under the tree's name.
package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundScheduler {
    public final CoroutineDispatcher dispatcher;

    public BackgroundScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
