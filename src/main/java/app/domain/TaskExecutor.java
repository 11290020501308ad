package app.domain;

/** The settings screen's name for the task runner. */
public class TaskExecutor extends task.TaskRunner {
}
