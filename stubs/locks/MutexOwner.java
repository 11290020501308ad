package locks;

/**
 * Stand-in for the owner token of kotlinx-coroutines' MutexImpl.
 */
public class MutexOwner {
}
