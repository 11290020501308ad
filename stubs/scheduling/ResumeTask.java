package scheduling;

/**
 * Stand-in for the resume runnable that kotlinx-coroutines-android posts to a handler.
 */
public abstract class ResumeTask implements Runnable {
}
