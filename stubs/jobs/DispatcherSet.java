// kotlinx Dispatchers under the tree's name.
package jobs;

import kotlinx.coroutines.Dispatchers;
import scheduler.BackgroundScheduler;

public final class DispatcherSet {
    public static final BackgroundScheduler DEFAULT = new BackgroundScheduler(Dispatchers.getDefault());

    private DispatcherSet() {
    }
}
