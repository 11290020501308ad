package domain;

/** The dialog callbacks' name for the task runner. */
public class UseCaseRunner extends task.TaskRunner {
}
