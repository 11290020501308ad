/*
 * The runner passes its arg to run and posts whatever run returns.
 */
package task;

/**
 * A use case: runs with one argument and returns the result that the runner posts on the bus.
 */
public interface Task {
    TaskResult run(Object arg);
}
