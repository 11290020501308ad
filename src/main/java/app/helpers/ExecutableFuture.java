/*
 * A Future that can also run a given Runnable on a caller-chosen Executor.
 */
package app.helpers;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
