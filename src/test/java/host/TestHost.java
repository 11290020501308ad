package host;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Future;

import org.robolectric.shadows.ShadowLooper;

import task.TaskRunner;

/** Test helper: lets the app's work finish as the device would, and finds views. */
public final class TestHost {
    private TestHost() {
    }

    /**
     * Lets the use-case executor and the main looper finish what the screens started; the main looper
     * keeps running while the executor waits, as work there may post to the main thread and wait for it.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Future<?> done = TaskRunner.executor.submit(() -> { });
            for (int n = 0; n < 2000 && !done.isDone(); n++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view of that type in the tree, depth first. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
