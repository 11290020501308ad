/*
 * Checks MainActivity's first launch with no storage folder chosen: it starts
 * StorageSettingActivity for a result and keeps its content hidden until an answer comes back.
 * Setup launches the activity once and captures that request; each test answers it, either with a
 * cancel or with the OK that StorageSettingActivity itself produces after a real folder pick. The
 * same launch is used to check the application's dependency graph and the background host filter.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import adblock.HostFilter;

import app.export.StorageSetup;

import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.presentation.activity.MainActivity;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

import host.TestDocuments;
import host.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app starts on MainActivity, which sends the user to pick a storage folder first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStorageTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The request MainActivity started at launch; tests answer it to stand in for the storage
     * screen returning.
     */
    private ShadowActivity.IntentForResult storageRequest;

    @Before
    public void start() throws Exception {
        TestDocuments.register();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TestHost.settle();
        // Read after settle, so the request made once launch work has run is the one captured.
        storageRequest = shadowOf(activity).getNextStartedActivityForResult();
    }

    @After
    public void stop() {
        // The event bus outlives the test: a screen left registered would get the next test's events.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startBuildsTheGraphLoadsTheHostsAndSendsToStorageSettings() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.appComponent.storageSetupProvider.get() instanceof StorageSetup);
        // Two gets return the same object, so the provider hands out a single StorageSetup.
        assertSame(app.appComponent.storageSetupProvider.get(), app.appComponent.storageSetupProvider.get());
        // The hosts list loads in the background from the start.
        for (int i = 0; i < 100 && !HostFilter.instance.isBlocked("https://pagead2.googlesyndication.com/x.js"); i++) {
            Thread.sleep(50);
        }
        assertTrue(HostFilter.instance.isBlocked("https://pagead2.googlesyndication.com/x.js"));
        // An ordinary host stays unblocked, so the filter is not simply blocking everything.
        assertFalse(HostFilter.instance.isBlocked("https://example.com/"));

        assertEquals(StorageSettingActivity.class.getName(), storageRequest.intent.getComponent().getClassName());
        // MainActivity asks with request code 1111 and turns the menu on for this first-launch
        // path.
        assertEquals(1111, storageRequest.requestCode);
        assertTrue(storageRequest.intent.getBooleanExtra("INTENT_KEY_MENU_ENABLED", false));
        // Content stays invisible while no storage is set.
        assertEquals(View.INVISIBLE, activity.container.getVisibility());
    }

    @Test
    public void cancelledStorageResultClosesMainActivity() {
        // A cancel with no data makes the main screen finish, so the app does not run without
        // storage.
        shadowOf(activity).receiveResult(storageRequest.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okAfterPickingFolderShowsContent() throws Exception {
        ActivityController<StorageSettingActivity> storage =
                Robolectric.buildActivity(StorageSettingActivity.class, storageRequest.intent).setup();
        StorageSettingActivity screen = storage.get();
        TestHost.settle();
        screen.findViewById(com.bratevo.captureclipper.R.id.rootButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Answers the folder picker with a tree URI for a registered test folder.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(TestDocuments.treeUri(TestDocuments.folder("main"))));
        TestHost.settle();
        screen.accessButton.performClick();
        // Done leaves RESULT_OK, which is then handed back to MainActivity as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        storage.pause().stop().destroy();

        // Pausing before the result and resuming after it mirrors how a result reaches an activity
        // that was in the background.
        controller.pause();
        shadowOf(activity).receiveResult(storageRequest.intent, shadowOf(screen).getResultCode(), null);
        controller.resume();
        TestHost.settle();

        assertFalse(activity.isFinishing());
        // After OK the main content becomes visible.
        assertEquals(View.VISIBLE, activity.container.getVisibility());
    }
}
