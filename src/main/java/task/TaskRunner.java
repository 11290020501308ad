/*
 * Queues each task on one worker thread, so tasks run one at a time in submission order, and posts
 * each returned result on the default EventBus.
 */
package task;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs use cases off the main thread and posts what they return on the event bus.
 */
public class TaskRunner {
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    public static void run(Task task) {
        run(task, null, false);
    }

    public static void run(Task task, Object arg, boolean sticky) {
        executor.execute(() -> {
            TaskResult result = task.run(arg);
            // A sticky post stays stored for subscribers that register later, while a plain post
            // reaches only those registered now.
            if (sticky) {
                EventBus.getDefault().postSticky(result);
            } else {
                EventBus.getDefault().post(result);
            }
        });
    }
}
