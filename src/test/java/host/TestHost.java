/*
 * Gives tests one way to wait for the app: settle alternates between the use-case executor and the
 * main looper until both are drained. UpNavigation stands in for Up navigation. unlock fakes an
 * installed extension package, and find searches a view tree for the first view of a given class.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Future;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import task.TaskRunner;

/** Test helper: lets the app's work finish as the device would, and finds views. */
public final class TestHost {
    private TestHost() {
    }

    /**
     * The device's activity manager in Up, which Robolectric lacks (it answers false and keeps the
     * screen): the screen finishes and the parent that it hands up comes back to the top.
     */
    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        @Implementation
        protected boolean navigateUpTo(Intent up) {
            // The parent intent is started before finishing, so getNextStartedActivity on this
            // activity returns it; true tells the caller that the navigation happened.
            realActivity.startActivity(up);
            realActivity.finish();
            return true;
        }
    }

    /** The user installs the extension app, whose "unlock" meta-data matches the app's own. */
    public static void unlock() {
        // The same Bundle is given to both packages, so their "unlock" values are equal by
        // construction.
        Bundle unlock = new Bundle();
        unlock.putString("unlock", "key");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // getInternalMutablePackageInfo edits the app's own package entry in place, so later
        // metadata lookups see the new value.
        packages.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = unlock;
        PackageInfo extension = new PackageInfo();
        extension.packageName = "com.bratevo.captureclipper.extension";
        extension.applicationInfo = new ApplicationInfo();
        extension.applicationInfo.packageName = extension.packageName;
        extension.applicationInfo.metaData = unlock;
        packages.installPackage(extension);
    }

    /**
     * Lets the use-case executor and the main looper finish what the screens started; the main looper
     * keeps running while the executor waits, as work there may post to the main thread and wait for it.
     */
    public static void settle() throws Exception {
        // Five rounds also wait on work that a round's tasks queue after their own marker has
        // passed.
        for (int i = 0; i < 5; i++) {
            // An empty marker task: its completion is taken as the sign that the executor has
            // reached the work queued ahead of it.
            Future<?> done = TaskRunner.executor.submit(() -> { });
            // Polls up to 2000 times, 5 ms apart, which is about 10 s per round. Idling the main
            // looper inside the wait lets executor work that blocks on a main-thread post
            // continue.
            for (int n = 0; n < 2000 && !done.isDone(); n++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            // A last idle runs whatever the finished executor work posted to the main thread.
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view of that type in the tree, depth first. */
    public static <T> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so a matching root is returned even when
        // a child would match too.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop condition stops at once for a leaf view; null comes back when nothing in the
        // subtree matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
