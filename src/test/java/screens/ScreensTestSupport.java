package screens;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import task.TaskRunner;

/** Lets the use-case executor and the main looper finish what the screens started. */
final class ScreensTestSupport {
    private ScreensTestSupport() {
    }

    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            TaskRunner.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
        }
    }
}
