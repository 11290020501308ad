package task;

/** The folder list's name for the task runner. */
public class TaskExecutors extends TaskRunner {
}
