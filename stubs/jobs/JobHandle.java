// kotlinx Job under the tree's name: the handle of a launched coroutine.
package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
