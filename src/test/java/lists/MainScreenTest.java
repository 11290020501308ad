/*
 * Drives MainActivity through its folder list, one folder's captures and a single capture, using
 * the app's own dialogs. start points the backup store at a test folder and seeds folder 1 with
 * two captures written as the exporter writes them: Beta is older and has a thumbnail, Alpha is
 * newer and has none. Helpers lay out ListViews so their rows exist, tap rows and menu items, and
 * answer the latest DialogController. Each action ends with settle, so background work and
 * main-thread posts are done before the asserts. items and store read the database directly to
 * confirm what the screen shows.
 */
package lists;

import static host.TestHost.settle;
import static host.TestHost.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;

import app.backup.BackupManager;
import app.backup.ItemStore;

import com.bratevo.captureclipper.R;
import com.bratevo.captureclipper.presentation.activity.MainActivity;
import com.bratevo.captureclipper.presentation.activity.PreviewActivity;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import dialog.DialogController;

import host.TestDocuments;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.Folder;
import model.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

import task.TaskRunner;

/** The main screen: folder list, a folder's captures, one capture, and the dialogs they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The framework's own back handling (Robolectric's shadow only finishes the activity). */
    @ForType(Activity.class)
    interface FrameworkBack {
        @Direct
        void onBackPressed();
    }

    private Context context;
    private File storage;
    /**
     * Reads and writes the same storage as the screen; its dbHelper seeds rows and reads folders
     * back.
     */
    private ItemStore store;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * first is Beta, which has a thumbnail; second is Alpha, which has none.
     */
    private Item first;
    private Item second;

    @Before
    public void start() throws Exception {
        // Must run before the store or the screen is built, so both see the provider and fresh
        // singletons.
        TestDocuments.register();
        context = RuntimeEnvironment.getApplication();
        storage = TestDocuments.folder("main");
        // The backup manager is pointed at the test folder before ItemStore is made, so the store
        // works under storage.
        new BackupManager(context).setDataStoreDirectory(DocumentFile.fromTreeUri(context, TestDocuments.treeUri(storage)));
        store = new ItemStore(context);
        store.prepare();
        first = capture("Beta page", "https://example.com/", true);
        second = capture("Alpha page", "https://example.org/", false);
        // Setup is followed by settle, so the folder list is filled before a test reads it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** The bus outlives the test: the screen leaves it as it would when it closes. */
    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    /** A capture of folder 1 saved as the exporter saves one: PNG file, thumbnail, database row. */
    private Item capture(String title, String url, boolean thumbnail) throws Exception {
        // createItem sets the file and thumbnail names. The files are written under storage with
        // those names before the row is inserted.
        Item item = store.createItem(title, 1, url);
        // A 300x400 image; the single-capture check looks for width 300.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(new File(storage, item.fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (thumbnail) {
            try (OutputStream out = new FileOutputStream(new File(storage, "thumbnail/" + item.thumbnail.getName()))) {
                // The 48x48 thumbnail is what the list test tells apart from the placeholder by
                // its width.
                Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        store.dbHelper.insertItem(item);
        // Keeps the two captures apart in time. By default the later Alpha is listed first, and
        // oldest-first puts Beta first.
        Thread.sleep(20);
        return item;
    }

    private ListView list(int id) {
        ListView list = activity.findViewById(id);
        // Measuring and laying out at 1000x3000 px makes the ListView create its row views;
        // without this, getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold a TextView with that id. Only rows created by the layout are
            // read.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void menu(int id) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        settle();
    }

    private void longPress(ListView list, int position) throws Exception {
        // The long-click listener is called directly, with position used as both position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        settle();
    }

    private void click(ListView list, int position) throws Exception {
        // performItemClick needs the row view, so the list must already be laid out.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    private static DialogController dialog() {
        // The cast holds only while the app's dialogs are DialogController instances.
        return (DialogController) ShadowDialog.getLatestDialog();
    }

    /** The dialog's list, laid out so that its rows exist. */
    private static ListView dialogList() {
        // The ListView is searched for inside the dialog's content area.
        ListView list = find(dialog().view.contentLayout, ListView.class);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Taps a row of the latest dialog's list (and its OK button when the list waits for it). */
    private static void pick(int position) throws Exception {
        DialogController dialog = dialog();
        ListView list = dialogList();
        list.performItemClick(list.getChildAt(position), position, position);
        // A visible positive button means the choice takes effect only on OK, so OK is tapped as
        // well.
        if (dialog.view.positiveButton.getVisibility() == View.VISIBLE) {
            dialog.view.positiveButton.performClick();
        }
        settle();
    }

    private static void ok() throws Exception {
        dialog().view.positiveButton.performClick();
        settle();
    }

    private static void type(String text) throws Exception {
        // Fills the first EditText of the latest dialog, then confirms with OK.
        find(dialog().view, EditText.class).setText(text);
        ok();
    }

    private ListView openFolder1() throws Exception {
        // Folder 1 is row 0; its captures then show under R.id.listView.
        click(list(R.id.list_notes), 0);
        return list(R.id.listView);
    }

    private List<Item> items(int folderIndex) {
        // Folder index 0 is Folder 1, so items(2) is Folder 3 and items(3) is Folder 4.
        return store.listItems(store.dbHelper.getFolders().get(folderIndex));
    }

    @Test
    public void foldersShowCountsAndLeadToCapturesAndOneCaptureAndBack() throws Exception {
        ListView folders = list(R.id.list_notes);
        // Sixteen folders are listed even though only folder 1 holds captures.
        assertEquals(16, folders.getAdapter().getCount());
        assertEquals("Folder 1", texts(folders, R.id.folder_name).get(0));
        assertEquals("2 captures", texts(folders, R.id.folder_count).get(0));
        assertEquals("0 captures", texts(folders, R.id.folder_count).get(1));

        ListView captures = openFolder1();
        assertEquals("Folder 1", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Newest first by default: Alpha, made after Beta, comes first.
        assertEquals(List.of("Alpha page", "Beta page"), texts(captures, R.id.row_title));
        // The saved thumbnail shows; a capture without one gets the placeholder.
        ImageView withThumbnail = captures.getChildAt(1).findViewById(R.id.row_thumbnail);
        ImageView placeholder = captures.getChildAt(0).findViewById(R.id.row_thumbnail);
        // Row 1 (Beta) shows its 48 px thumbnail; row 0 (Alpha) falls back to a placeholder of
        // another width.
        assertEquals(48, ((BitmapDrawable) withThumbnail.getDrawable()).getBitmap().getWidth());
        assertNotEquals(48, ((BitmapDrawable) placeholder.getDrawable()).getBitmap().getWidth());

        click(captures, 1);
        assertEquals("Beta page", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        SubsamplingScaleImageView image = activity.findViewById(R.id.image);
        // The full image is the 300x400 PNG written by capture.
        assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // Moves the looper clock 300 ms ahead so that delayed work on the size label runs.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The loading label stays hidden once the image has loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.size_text).getVisibility());

        // The first back returns to the capture list and the second to the folder list; the
        // activity must stay open.
        Reflector.reflector(FrameworkBack.class, activity).onBackPressed();
        settle();
        assertEquals(List.of("Alpha page", "Beta page"), texts(list(R.id.listView), R.id.row_title));
        Reflector.reflector(FrameworkBack.class, activity).onBackPressed();
        settle();
        assertEquals("Folder 1", texts(list(R.id.list_notes), R.id.folder_name).get(0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCaptureListKeepsItsScrollPlaceAfterACapture() throws Exception {
        ListView captures = openFolder1();
        // The height of one row gives a viewport that shows exactly one row.
        int row = captures.getChildAt(0).getHeight();
        // Position 1 is put at the top; the relayout below applies it.
        captures.setSelectionFromTop(1, 0);
        captures.measure(0, 0);
        captures.layout(0, 0, 1000, row);
        // Opening a capture and coming back must restore the list at position 1.
        click(captures, 0);

        Reflector.reflector(FrameworkBack.class, activity).onBackPressed();
        settle();
        captures = activity.findViewById(R.id.listView);
        captures.measure(0, 0);
        captures.layout(0, 0, 1000, row);
        assertEquals(1, captures.getFirstVisiblePosition());
    }

    @Test
    public void renameFolder() throws Exception {
        // Long-pressing Folder 2 and choosing row 0 (rename) opens a text dialog filled with the
        // current name.
        longPress(list(R.id.list_notes), 1);
        pick(0);
        assertEquals("Folder 2", find(dialog().view, EditText.class).getText().toString());
        type("Recipes");
        assertEquals("Recipes", texts(list(R.id.list_notes), R.id.folder_name).get(1));
        // The new name is checked both on screen and in the database.
        assertEquals("Recipes", store.dbHelper.getFolders().get(1).name);
        assertEquals(context.getString(R.string.notice_set_folder_name_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moveFolderUpAndDownOnlyWhereThereIsRoom() throws Exception {
        longPress(list(R.id.list_notes), 0);
        // The top folder offers rename and move down only.
        assertEquals(2, dialogList().getAdapter().getCount());
        // Row 1 here is move down, which swaps Folder 1 and Folder 2.
        pick(1);
        assertEquals(List.of("Folder 2", "Folder 1"), texts(list(R.id.list_notes), R.id.folder_name).subList(0, 2));
        longPress(list(R.id.list_notes), 1);
        // Folder 1, now at row 1, is moved back up; its move entry again follows rename at row 1.
        pick(1);
        assertEquals(List.of("Folder 1", "Folder 2"), texts(list(R.id.list_notes), R.id.folder_name).subList(0, 2));
        assertEquals(context.getString(R.string.notice_set_folder_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newCaptureDialogStartsThePreviewAndSettingsOpen() throws Exception {
        // On the folder list, menu_sort opens the new-capture text dialog. Plain words become a
        // search URL, with spaces written as +.
        menu(R.id.menu_sort);
        type("cat toys");
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.INTENT_ACTION, preview.getAction());
        assertEquals("https://www.google.com/search?q=cat+toys", preview.getStringExtra(Intent.EXTRA_TEXT));
        // With no folder open, the preview targets Folder 1.
        assertEquals("Folder 1", ((Folder) preview.getSerializableExtra(PreviewActivity.EXTRA_FOLDER)).name);

        menu(R.id.menu_settings);
        // getNextStartedActivity already consumed the preview intent above, so this call reads the
        // settings start.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuKeyOpensTheToolbarOverflowOfEitherList() throws Exception {
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        settle();
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).isOverflowMenuShowing());
        openFolder1();
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        settle();
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).isOverflowMenuShowing());
    }

    @Test
    public void captureListMenuStartsAPreviewOfATypedUrlForThisFolder() throws Exception {
        // Opens Folder 3 (row 2), so the new preview targets that folder.
        click(list(R.id.list_notes), 2);
        menu(R.id.menu_icon);
        // A typed URL is passed on as it is, not wrapped in a search.
        type("https://example.net/page");
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.net/page", preview.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Folder 3", ((Folder) preview.getSerializableExtra(PreviewActivity.EXTRA_FOLDER)).name);
        menu(R.id.menu_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sortOrderMenuReordersTheCaptures() throws Exception {
        ListView captures = openFolder1();
        menu(R.id.menu_order);
        // Row 0 of the order dialog is oldest first, which puts Beta before Alpha.
        pick(0); // oldest first
        assertEquals(List.of("Beta page", "Alpha page"), texts(captures, R.id.row_title));
    }

    @Test
    public void captureMenuSharesTheImageAndOpensThePage() throws Exception {
        ListView captures = openFolder1();
        // Row 1 is Beta. In its menu, row 1 shares the capture and row 2 opens the page.
        longPress(captures, 1);
        pick(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, chooser.getAction());
        // The shared stream is the capture file's Uri.
        assertEquals(first.file.getUri(), chooser.getParcelableExtra(Intent.EXTRA_STREAM));
        longPress(captures, 1);
        pick(2);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The page opens at the capture's stored URL.
        assertEquals("https://example.com/", browser.getDataString());
    }

    @Test
    public void captureMenuRenamesAndMovesACapture() throws Exception {
        ListView captures = openFolder1();
        longPress(captures, 0);
        // Row 0 is Alpha. In its menu, row 3 renames it and row 4 moves it.
        pick(3);
        type("Gamma page");
        assertEquals(List.of("Gamma page", "Beta page"), texts(captures, R.id.row_title));
        longPress(captures, 0);
        pick(4);
        // Row 2 of the folder chooser is Folder 3.
        pick(2);
        // The moved capture leaves this list and appears in Folder 3 under its new title.
        assertEquals(List.of("Beta page"), texts(captures, R.id.row_title));
        assertEquals("Gamma page", items(2).get(0).title);
    }

    @Test
    public void moveSeveralCapturesToAnotherFolder() throws Exception {
        ListView captures = openFolder1();
        menu(R.id.menu_folder);
        // Row 3 of the folder chooser, Folder 4, is the target; the next dialog lists captures
        // with checkboxes.
        pick(3);
        // Row 1 of the checkbox list is Beta.
        find(dialogList().getChildAt(1), CheckBox.class).performClick();
        ok();
        assertEquals(List.of("Alpha page"), texts(captures, R.id.row_title));
        assertEquals("Beta page", items(3).get(0).title);
    }

    @Test
    public void deleteOneCaptureRemovesRowAndFiles() throws Exception {
        ListView captures = openFolder1();
        longPress(captures, 1);
        // Row 6 of Beta's menu deletes it, and OK confirms.
        pick(6);
        ok();
        assertEquals(List.of("Alpha page"), texts(captures, R.id.row_title));
        assertFalse(new File(storage, first.fileName).exists());
        // Delete removes both the PNG and its thumbnail.
        assertFalse(new File(storage, "thumbnail/" + first.thumbnail.getName()).exists());
        assertEquals(context.getString(2131951856), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteSeveralCaptures() throws Exception {
        ListView captures = openFolder1();
        menu(R.id.menu_capture_delete);
        // Both captures are checked in the multi-select dialog.
        find(dialogList().getChildAt(0), CheckBox.class).performClick();
        find(dialogList().getChildAt(1), CheckBox.class).performClick();
        ok();
        // ok() always taps the latest dialog, so the second call answers whatever dialog the first
        // tap left on top.
        ok();
        assertEquals(0, captures.getAdapter().getCount());
        assertTrue(items(0).isEmpty());
        assertFalse(new File(storage, second.fileName).exists());
    }

    @Test
    public void captureWithMissingFileOffersToDeleteIt() throws Exception {
        // Alpha's PNG is removed, so its row points at a missing file.
        new File(storage, second.fileName).delete();
        ListView captures = openFolder1();
        click(captures, 0);
        // Tapping the row opens a dialog with this message instead of the capture.
        assertEquals(context.getString(R.string.shortcutAttach), dialog().view.messageView.getText().toString());
        ok();
        // After the two OKs, only Beta remains, both in the list and in the database.
        ok();
        assertEquals(List.of("Beta page"), texts(captures, R.id.row_title));
        assertEquals(1, items(0).size());
    }
}
