package locks;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for kotlinx-coroutines' SemaphoreImpl.
 */
public class SimpleSemaphore extends Semaphore {
    /**
     * Acquiring here blocks the thread, where kotlinx's SemaphoreImpl suspends the coroutine.
     */
    public SimpleSemaphore(int permits) {
        super(permits);
    }
}
