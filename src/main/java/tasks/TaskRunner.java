package tasks;

/** The dialogs' name for the task runner. */
public class TaskRunner extends task.TaskRunner {
}
