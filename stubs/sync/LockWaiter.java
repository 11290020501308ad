package sync;

/**
 * Stand-in for a waiter of kotlinx-coroutines' Mutex.
 */
public class LockWaiter {
}
