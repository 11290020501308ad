package sync;

/**
 * Stand-in for kotlinx-coroutines' Mutex: release is unlock(owner).
 */
public class Lock {
    public volatile Object owner;

    public void release(Object owner) {
        // Clears the owner without checking it and wakes no waiter, where Mutex.unlock throws on a
        // wrong owner and resumes one.
        this.owner = null;
    }
}
