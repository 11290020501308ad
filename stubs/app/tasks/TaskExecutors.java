/* Stand-in for Play services' TaskExecutors (dead library code). */
package app.tasks;

public final class TaskExecutors {
    public static final Scheduler executor = new Scheduler();

    private TaskExecutors() {
    }
}
