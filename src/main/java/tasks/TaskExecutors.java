package tasks;

/** The banner's name for the task runner. */
public class TaskExecutors extends task.TaskRunner {
}
