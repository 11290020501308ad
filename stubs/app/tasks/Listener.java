/* Stand-in for Play services Tasks' completion listener (dead library code). */
package app.tasks;

public interface Listener {
    void onComplete(Task task);
}
