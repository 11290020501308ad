/*
 * Exercises StorageSettingActivity on its own, launched with the menu enabled as on first launch.
 * pick clicks the root button, checks that the screen asks the system folder picker, and answers
 * with a tree URI for a registered test folder; tests then read the access label, the path label
 * and the done button's state. Teardown clears sticky EventBus events so state posted in one test
 * does not reach the next.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

import java.io.File;

import host.TestDocuments;
import host.TestHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The storage location screen picks the storage folder and reports back. */
@RunWith(RobolectricTestRunner.class)
public class StorageSettingActivityTest {

    private ActivityController<StorageSettingActivity> controller;
    private StorageSettingActivity activity;

    @Before
    public void start() throws Exception {
        TestDocuments.register();
        // The same extra MainActivity sets, so up navigation is available as on first launch.
        Intent intent = new Intent().putExtra("INTENT_KEY_MENU_ENABLED", true);
        controller = Robolectric.buildActivity(StorageSettingActivity.class, intent).setup();
        activity = controller.get();
        TestHost.settle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void pick(File folder) throws Exception {
        activity.findViewById(R.id.rootButton).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The screen must ask for a folder tree, not a single document.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(TestDocuments.treeUri(folder)));
        // Lets the screen finish checking the picked folder before labels are read.
        TestHost.settle();
    }

    private String label(int id) {
        // The id must name a TextView; any other view type fails with a cast exception.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingWritableFolderMakesItTheStorageAndDoneReturnsOk() throws Exception {
        assertEquals(activity.getString(R.string.unselected), label(R.id.folderPath));
        // Done stays disabled until a usable folder is picked.
        assertFalse(activity.accessButton.isEnabled());

        File folder = TestDocuments.folder("captures");
        pick(folder);

        assertEquals(activity.getString(R.string.available), label(R.id.storageAccess));
        // The path label shows the folder's absolute path.
        assertEquals(folder.getAbsolutePath(), label(R.id.folderPath));
        assertTrue(activity.accessButton.isEnabled());

        activity.accessButton.performClick();
        assertTrue(activity.isFinishing());
        // Done finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void upReturnsCancel() {
        // Up finishes with RESULT_CANCELED, which MainActivity answers by closing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void folderThatCannotBeWrittenShowsItsStateAndKeepsDoneDisabled() throws Exception {
        File folder = TestDocuments.folder("readonly");
        // Asserting the change proves the file system honoured it; otherwise the test would
        // quietly pick a writable folder.
        assertTrue(folder.setWritable(false));

        pick(folder);

        // A folder that cannot be written shows the occupied label and keeps done disabled.
        assertEquals(activity.getString(R.string.occupied), label(R.id.storageAccess));
        assertFalse(activity.accessButton.isEnabled());
    }
}
