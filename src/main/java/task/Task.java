package task;

/**
 * A use case: runs with one argument and returns the result that the runner posts on the bus.
 */
public interface Task {
    /** Each use case implements run or its other name, execute. */
    default TaskResult run(Object arg) {
        return execute(arg);
    }

    default TaskResult execute(Object arg) {
        return run(arg);
    }
}
