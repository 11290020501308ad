/*
 * Boots the app in Robolectric the way a launcher would and reports what its first screen shows.
 * The launch intent from main0 is resolved through the package manager to find the entry activity,
 * which is then built and brought to the resumed state. If that screen starts another for a
 * result, the started storage screen is driven through its folder picker and its answer is fed
 * back. Each stage is followed by settle, so background use-case work and main-looper posts are
 * done before views are read. The decor view tree is then printed by dump and drawn into a PNG
 * whose path comes from the shot property.
 */
package com.bratevo.captureclipper;

import static host.TestHost.settle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.TestDocuments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import task.TaskRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the manifest's LAUNCHER activity, then prints the view tree and
 * saves a screenshot. Not a test (surefire's patterns skip it): mvn -q test -Dtest=LaunchMain [-Dshot=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {

    /**
     * Everything runs on the test thread, and settle is the only wait, so each step that starts
     * app work is followed by it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + ctx.getClass().getName());
        // Only activities of this app's package that answer MAIN with LAUNCHER are returned; when
        // several match, the first is taken.
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main0(ctx), 0);
        String name = found.isEmpty() ? "(none)" : found.get(0).activityInfo.name;
        System.out.println("LAUNCHER activity: " + name);
        // Registering before the activity is built puts the provider and fresh singletons in place
        // before the screen's own startup code runs.
        TestDocuments.register();
        // The class name is only known at run time, hence the unchecked cast. The launch intent,
        // narrowed to that class, is handed over so getIntent matches what a launcher sends. setup
        // runs create, start, post-create, resume and visible in order.
        ActivityController<? extends Activity> main = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name),
                new Intent(main0(ctx)).setClassName(ctx, name)).setup();
        settle();
        Activity activity = main.get();
        // Null means the screen started nothing for a result, and the storage round trip below is
        // skipped.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request != null) {
            // The host's part: run the started storage screen, answer its folder picker with a folder
            // of this machine (the device's documents provider), and hand its result back. The main
            // screen is paused and stopped meanwhile, as the device does under another screen.
            System.out.println("Started for result " + request.requestCode + ": " + request.intent);
            // Pause and stop run before the storage screen is built, so the two screens are never
            // resumed at the same time.
            main.pause().stop();
            ActivityController<? extends Activity> storage = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName()), request.intent).setup();
            settle();
            // rootButton starts the folder picker. The picker itself is never run: its start
            // request is read back and answered directly.
            storage.get().findViewById(R.id.rootButton).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(storage.get()).getNextStartedActivityForResult();
            System.out.println("Folder picker: " + picker.intent);
            // The folder name comes from the folder system property, or "Captures" when it is
            // unset, and the folder is created under the served storage if absent.
            File folder = TestDocuments.folder(System.getProperty("folder", "Captures"));
            shadowOf(storage.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestDocuments.treeUri(folder)));
            settle();
            // Dumped after the picker's answer, so the output shows the screen with a folder
            // chosen.
            dump(storage.get().getWindow().getDecorView(), 0);
            storage.get().findViewById(R.id.accessButton).performClick();
            // Read after the accessButton click, so any result that click sets is included.
            int result = shadowOf(storage.get()).getResultCode();
            System.out.println("Storage screen finished: " + storage.get().isFinishing() + ", result " + result);
            storage.pause().stop().destroy();
            // restart, then receiveResult, then resume: the result reaches the main screen before
            // it resumes, as on a device.
            main.restart();
            // The storage screen's result code is forwarded with no data Intent.
            shadowOf(activity).receiveResult(request.intent, result, null);
            main.resume();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp-xhdpi
        // qualifiers set; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative shot path resolves against the working directory. The parent folder is
        // created so the file can be written even when target does not exist yet.
        File out = new File(System.getProperty("shot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }

    /**
     * Restricting the intent to this package keeps activities of other packages from matching.
     */
    private static Intent main0(Context ctx) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    }

    /**
     * Prints one line per view, indented two spaces per level, then recurses into a ViewGroup's
     * children in index order. A line looks like: TextView id=0x… (info) text="Beta page"
     * (hidden).
     */
    static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" id=0x").append(Integer.toHexString(view.getId()));
            // The entry name is looked up in the view's own resources. An id without an entry
            // there throws, and the line then keeps only the hex value.
            try {
                line.append(" (").append(view.getResources().getResourceEntryName(view.getId())).append(')');
            } catch (Exception ignored) {
                // a framework or generated id
            }
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // Both INVISIBLE and GONE are shown as hidden.
        line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
