package locks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx-coroutines' MutexImpl: the owner field and unlock.
 */
public class SimpleMutex {
    public static final AtomicReferenceFieldUpdater<SimpleMutex, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SimpleMutex.class, Object.class, "owner");
    public volatile Object owner;
    public volatile boolean locked;

    /**
     * Only clears locked and ignores its owner argument, never throwing; kotlinx's MutexImpl
     * throws IllegalStateException when unlocked or held by another owner.
     */
    public void unlock(Object owner) {
        locked = false;
    }
}
