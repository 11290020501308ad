package app.event;

/** The main screen's name for the task runner. */
public class UseCaseRunner extends task.TaskRunner {
}
