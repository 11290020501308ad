package com.bratevo.captureclipper;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host would: the manifest's LAUNCHER activity, then prints the view tree and
 * saves a screenshot. Not a test (surefire's patterns skip it): mvn -q test -Dtest=LaunchMain [-Dshot=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + ctx.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        String name = found.isEmpty() ? "(none)" : found.get(0).activityInfo.name;
        System.out.println("LAUNCHER activity: " + name);
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("The LAUNCHER activity is not in the build yet.");
            return;
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type,
                new Intent(main).setClassName(ctx, name)).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("shot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }

    static void dump(View view, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" id=0x").append(Integer.toHexString(view.getId()));
            try {
                line.append(" (").append(view.getResources().getResourceEntryName(view.getId())).append(')');
            } catch (Exception ignored) {
                // a framework or generated id
            }
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
