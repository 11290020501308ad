package event;

/** The capture list's name for the task runner. */
public class UseCaseExecutor extends task.TaskRunner {
}
