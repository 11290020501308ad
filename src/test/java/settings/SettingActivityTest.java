/*
 * Tests SettingActivity end to end against a registered test document folder and the app's capture
 * database. pickStorageAndOpen makes the folder the storage through the app's DeleteFolder task,
 * registers free space for the paths the copies check, and opens the screen as if called from the
 * main screen; every screen opened is kept in screens so teardown destroys them all. rows and
 * click find the preference ListView and go through its adapter, matching each Preference by its k
 * field, and confirmAndFinish confirms a preference's dialog and waits out the progress dialog to
 * read the result message. query reads the database directly to check what backup and restore
 * wrote.
 */
package settings;

import static host.TestHost.settle;
import static host.TestHost.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.preference.Preference;

import app.export.DeleteFolder;
import capture.CaptureDatabase;
import com.bratevo.captureclipper.BaseApplication;
import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.MainActivity;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import host.TestDocuments;
import host.TestHost;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import task.TaskRunner;
import type.CallerType;

/** The settings screen: storage location, backup, restore, thumbnail repair, licences and links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestHost.UpNavigation.class)
public class SettingActivityTest {
    /**
     * The registered test folder used as storage, looked up again in start for each test.
     */
    private File storage;
    private SettingActivity activity;
    /**
     * Every opened screen in order; a test that opens a second screen adds a second entry, and
     * teardown destroys both.
     */
    private final List<ActivityController<SettingActivity>> screens = new ArrayList<>();

    @Before
    public void start() {
        TestDocuments.register();
        storage = TestDocuments.folder("store");
    }

    /** The user has picked the storage folder, then opens the settings from the main screen. */
    private void pickStorageAndOpen() throws Exception {
        BaseApplication app = pick(storage);
        // The device's free space where the copies check it (Robolectric reports none).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ShadowStatFs.registerStats(app.getDataDir(), 100000, 100000, 100000);
        activity = open(CallerType.MAIN);
    }

    private static BaseApplication pick(File folder) {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        DocumentFile picked = DocumentFile.fromTreeUri(app, TestDocuments.treeUri(folder));
        // The test relies on this successful run to make the folder the storage location, as the
        // location row shows after pick(other).
        assertTrue(((DeleteFolder) app.appComponent.deleteFolderProvider.get()).run(picked).success);
        return app;
    }

    private SettingActivity open(CallerType caller) throws Exception {
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("intent_key_caller", caller)).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    @After
    public void stop() {
        // Destroys every screen opened, not only the last one.
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    /** The shown rows: key, then title and summary as the list draws them. */
    private static List<String> rows(SettingActivity screen) {
        ListView list = find(screen.getWindow().getDecorView(), ListView.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Builds a fresh row view from the adapter rather than reading on-screen children, so
            // rows outside the visible area are read too.
            View row = list.getAdapter().getView(i, null, list);
            // The summary comes from text2, so a row without a summary reads as the key, a colon
            // and a space.
            rows.add(((Preference) list.getItemAtPosition(i)).k + ": " + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    private void click(String key) {
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).k)) {
                // Clicks through the list with a freshly built row, so the preference's own click
                // handling runs.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // An unknown or hidden key fails the test with the key as its message.
        throw new AssertionError(key);
    }

    private static dialog.DialogController shown() {
        return (dialog.DialogController) ShadowDialog.getLatestDialog();
    }

    /** Confirms the dialog that the preference opens and waits for the result dialog. */
    private String confirmAndFinish(String key) throws Exception {
        click(key);
        // At this point the newest dialog is the confirmation the preference opened.
        shown().view.positiveButton.performClick();
        settle();
        // After settling, the newest dialog is the progress dialog, which must still be showing.
        Dialog progress = shown();
        assertTrue(progress.isShowing());
        // 1500 ms of main-looper time is enough here for the task to finish and replace the
        // progress dialog with the result dialog, whose message is returned.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        return shown().view.messageView.getText().toString();
    }

    @Test
    public void screenShowsTheLocationAndHidesDataWhenOpenedFromStorageSettings() throws Exception {
        pickStorageAndOpen();
        List<String> rows = rows(activity);
        assertTrue(rows.contains("pref_key_location: " + storage.getAbsolutePath()));
        assertTrue(rows.contains("pref_key_backup: "));
        assertTrue(rows.contains("pref_key_ad_free: "));
        assertTrue(rows.contains("pref_key_about: Version 1.0"));
        // Back from the storage screen with another folder.
        File other = TestDocuments.folder("other");
        pick(other);
        // Pausing and resuming the first screen makes it read the location again.
        screens.get(0).pause().resume();
        assertTrue(rows(activity).contains("pref_key_location: " + other.getAbsolutePath()));

        rows = rows(open(CallerType.SETTING));
        // Opened from the storage setting, the data category and its backup row are absent while
        // the licence row stays.
        assertFalse(rows.contains("category_data: "));
        assertFalse(rows.contains("pref_key_backup: "));
        assertTrue(rows.contains("pref_key_license: "));
    }

    @Test
    public void backupZipsItemsAndFoldersIntoTheMigrationFolder() throws Exception {
        pickStorageAndOpen();
        assertEquals(activity.getString(R.string.backup_success), confirmAndFinish("pref_key_backup"));

        // Backups land in a migration subfolder of the storage; one backup leaves exactly one zip.
        File[] zips = new File(storage, "migration").listFiles();
        assertEquals(1, zips.length);
        try (ZipFile zip = new ZipFile(zips[0])) {
            // No captures exist yet, so item.json holds an empty array.
            assertEquals("[]", read(zip, "item.json"));
            JSONArray folders = new JSONArray(read(zip, "folder.json"));
            // The fresh database holds 16 folders; query ends its value with a semicolon, so one
            // is appended to the zip's name to compare.
            assertEquals(16, folders.length());
            assertEquals(query("SELECT name FROM folder WHERE _id = 1"), folders.getJSONObject(0).getString("name") + ";");
        }
    }

    private static String read(ZipFile zip, String name) throws Exception {
        // Reads the whole entry and decodes it as UTF-8 text.
        return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The backup of another device: folder 2 renamed, two captures, of which only the first file came along. */
    private void oldDeviceBackup() throws Exception {
        new File(storage, "migration").mkdir();
        // Written to the migration subfolder that backups use and restore reads from.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(storage, "migration/20240102030405.zip")))) {
            zip.putNextEntry(new ZipEntry("item.json"));
            // Two captures in folder 2; only the first one's image file is written below, so
            // restore has to drop the second.
            zip.write(("[{\"id\":1,\"title\":\"Kept\",\"url\":\"https://a.example/\",\"fileName\":\"20240102030405.png\",\"note\":\"\","
                    + "\"createDate\":1704164645000,\"pinned\":false,\"folderId\":2},"
                    + "{\"id\":2,\"title\":\"Lost\",\"url\":\"https://b.example/\",\"fileName\":\"20240102030406.png\",\"note\":\"\","
                    + "\"createDate\":1704164646000,\"pinned\":false,\"folderId\":2}]").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("folder.json"));
            // Folder 2 carries a new name at order 0, and folder 1 carries a name that restore
            // must not take, as checked after restoring.
            zip.write("[{\"id\":2,\"name\":\"Recipes\",\"note\":\"\",\"numberOfItems\":1,\"folderOrder\":0},{\"id\":1,\"name\":\"Folder 9\",\"note\":\"\",\"numberOfItems\":0,\"folderOrder\":1}]"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A blank 300 by 300 PNG saved under the first capture's file name in the storage root,
        // the only capture file present.
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(storage, "20240102030405.png"))) {
            image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String query(String sql) {
        // Opens a cursor on the app's database instance and closes it; every first-column value is
        // followed by a semicolon, so one row "Recipes" gives "Recipes;" and no rows give "".
        try (Cursor cursor = CaptureDatabase.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null)) {
            StringBuilder text = new StringBuilder();
            while (cursor.moveToNext()) {
                text.append(cursor.getString(0)).append(';');
            }
            return text.toString();
        }
    }

    @Test
    public void restoreTakesFolderNamesAndTheCapturesWhoseFilesExist() throws Exception {
        oldDeviceBackup();
        pickStorageAndOpen();
        assertEquals(activity.getString(R.string.restore_success), confirmAndFinish("pref_key_restore"));

        // Restore takes folder 2's new name and its order.
        assertEquals("Recipes;0;", query("SELECT name FROM folder WHERE _id = 2") + query("SELECT folder_order FROM folder WHERE _id = 2"));
        // Folder 1 keeps its own name rather than the backup's.
        assertFalse(query("SELECT name FROM folder WHERE _id = 1").contains("9"));
        // Only the capture whose file exists is restored.
        assertEquals("Kept;", query("SELECT title FROM item WHERE folder_id = 2"));

        // Again: the earlier copy in the cache gets a new name, and the capture is not added twice.
        assertEquals(activity.getString(R.string.restore_success), confirmAndFinish("pref_key_restore"));
        // After the second restore the whole item table still holds one capture.
        assertEquals("Kept;", query("SELECT title FROM item"));
    }

    @Test
    public void restoreWithoutABackupAndBackupIntoAReadOnlyFolderReportFailure() throws Exception {
        pickStorageAndOpen();
        // With no backup zip present, restore reports failure.
        assertEquals(activity.getString(R.string.restore_fail), confirmAndFinish("pref_key_restore"));
        // Made read-only after opening; the finally gives write access back so the folder stays
        // usable once the test ends.
        assertTrue(storage.setWritable(false));
        try {
            assertEquals(activity.getString(R.string.backup_fail), confirmAndFinish("pref_key_backup"));
        } finally {
            storage.setWritable(true);
        }
    }

    @Test
    public void repairWritesTheMissingThumbnails() throws Exception {
        oldDeviceBackup();
        pickStorageAndOpen();
        confirmAndFinish("pref_key_restore");
        // Restore alone writes no thumbnail for the restored capture.
        assertFalse(new File(storage, "thumbnail/20240102030405.png").exists());

        click("pref_key_repair_thumbnail");
        // Repair shows its progress dialog at once, with no confirmation step.
        Dialog progress = shown();
        assertTrue(progress.isShowing());
        settle();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        // After repair the thumbnail folder holds two files.
        assertEquals(2, new File(storage, "thumbnail").list().length);
    }

    @Test
    public void licencesShowTheNoticesInAWebViewDialog() throws Exception {
        pickStorageAndOpen();
        click("pref_key_license");
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        // The notices are loaded as HTML data into a WebView inside the dialog.
        WebView page = find(licences.getWindow().getDecorView(), WebView.class);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Subsampling Zoom Image View"));
        assertTrue(html.contains("Copyright 2013 Square, Inc."));
        ((android.app.AlertDialog) licences).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(licences.isShowing());
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        pickStorageAndOpen();
        click("pref_key_help");
        assertEquals(Uri.parse("https://www.appmaker.example/app/help.html"), shadowOf(activity).getNextStartedActivity().getData());
        click("pref_key_privacy_policy");
        assertEquals(Uri.parse("https://appmaker.example/privacy.html"), shadowOf(activity).getNextStartedActivity().getData());
        click("pref_key_storage_setting");
        Intent storageSetting = shadowOf(activity).getNextStartedActivity();
        assertEquals(StorageSettingActivity.class.getName(), storageSetting.getComponent().getClassName());
        // From settings the storage screen opens with the menu disabled, unlike the first-launch
        // path.
        assertFalse(storageSetting.getBooleanExtra("INTENT_KEY_MENU_ENABLED", true));
    }

    @Test
    public void adFreeOpensTheStorePageOrItsWebPageAndAMissingBrowserIsReported() throws Exception {
        pickStorageAndOpen();
        // Starting an intent with no resolver now fails, so only intents given a resolver below
        // can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.extension"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the store's web page resolves, so the ad-free entry falls back to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        click("pref_key_ad_free");
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        click("pref_key_help");
        // Help's page has no resolver here, so the screen shows the no-app toast instead.
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adFreeEntryIsHiddenOnceTheExtensionUnlocks() throws Exception {
        // Unlocked before the screen opens, so its first list already leaves out the ad-free row.
        TestHost.unlock();

        pickStorageAndOpen();
        assertFalse(rows(activity).contains("pref_key_ad_free: "));
        // The help row is still present, so the rows were read and only ad-free went missing.
        assertTrue(rows(activity).contains("pref_key_help: "));
    }

    @Test
    public void upOnTheToolbarBringsBackTheMainScreen() throws Exception {
        // Opened without picking storage; only toolbar navigation is checked.
        activity = open(CallerType.MAIN);
        // The toolbar's up button is its ImageButton, found by type.
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(activity.isFinishing());
        // Up finishes this screen and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
