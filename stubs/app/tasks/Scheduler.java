/* Stand-in for Play services Tasks' default executor (dead library code): runs each command at once. */
package app.tasks;

import java.util.concurrent.Executor;

public final class Scheduler implements Executor {
    @Override
    public void execute(Runnable command) {
        // Play services' default listener executor posts to the main thread; this one runs the
        // command on the calling thread.
        command.run();
    }
}
