package task;

/**
 * A use case: runs with one argument and returns the result that the runner posts on the bus.
 */
public interface Task extends domain.UseCase {
    /** Each use case implements run or its other name, execute. */
    default TaskResult run(Object arg) {
        return execute(arg);
    }

    /** The callers' other names for run. */
    default TaskResult execute(Object arg) {
        return run(arg);
    }

    default TaskResult fetch(Object arg) {
        return run(arg);
    }

    default TaskResult check(Object arg) {
        return run(arg);
    }
}
