/*
 * Exercises the capture use cases against a real storage folder and database under Robolectric.
 * setUp resets the shared singletons, makes a fresh "Captures" test folder the storage folder
 * through DeleteFolder, loads the sixteen folders with FolderOrderFixer and writes three captures
 * into the first one. Each test then lists, sorts, deletes or moves those captures and checks both
 * the rows and the files.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.backup.BackupManager;
import app.backup.FolderStore;
import app.backup.ItemStore;
import capture.CaptureDatabase;
import capture.CaptureFileManager;
import capture.CapturePreferences;
import host.TestDocuments;
import model.Folder;
import model.Item;
import sorting.SortOrder;
import task.UpdateCaptureFoldersParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CaptureUseCasesTest {
    private Context context;
    private ItemStore items;
    private ArrayList<Folder> folders;
    private File dir;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // Clearing the held instances keeps database, file and preference state from one test out
        // of the next.
        CaptureDatabase.instance.set(null);
        CaptureFileManager.instance.set(null);
        CapturePreferences.instance.set(null);
        context = RuntimeEnvironment.getApplication();
        TestDocuments.register();
        dir = TestDocuments.folder("Captures");
        items = new ItemStore(context);
        DocumentFile picked = DocumentFile.fromTreeUri(context, TestDocuments.treeUri(dir));
        // This must run before capture() writes any files, because while nothing is stored a
        // folder with other files is refused.
        assertTrue(new DeleteFolder(context, items, new BackupManager(context)).run(picked).success);
        // data holds the folders in position order, and folders.get(0) receives every capture.
        folders = (ArrayList<Folder>) new FolderOrderFixer(new FolderStore(context)).run(null).data;
        // Inserted out of order (b, A, c) with dates 2000, 1000 and 3000 ms, so no listing can
        // pass just by following insertion order.
        capture("b", 2000L);
        capture("A", 1000L);
        capture("c", 3000L);
    }

    /** A capture as the exporter leaves it: image, thumbnail and row. */
    private void capture(String title, long created) throws Exception {
        Item item = new Item();
        item.title = title;
        item.url = "https://example.org/" + title;
        item.fileName = title + ".png";
        item.note = "";
        item.createDate = new Date(created);
        item.folderId = folders.get(0).id;
        // Empty files are enough for the listing to attach image and thumbnail documents. The
        // thumbnail/ subfolder already exists from DeleteFolder.
        new File(dir, item.fileName).createNewFile();
        new File(dir, "thumbnail/" + item.fileName).createNewFile();
        items.dbHelper.insertItem(item);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Item> list(Folder folder) {
        return (ArrayList<Item>) new ListCapturesInFolder(items).run(folder).data;
    }

    private String titles(Folder folder) {
        StringBuilder text = new StringBuilder();
        for (Item item : list(folder)) {
            text.append(item.title);
        }
        return text.toString();
    }

    @Test
    public void capturesListInEachSortOrderWithTheirFiles() {
        // With fresh preferences the order is newest first: c (3000), b (2000), A (1000).
        assertEquals("cbA", titles(folders.get(0)));
        // Indexed by ordinal in declaration order. Both ascending orders read "Abc", because 'A'
        // sorts before 'b' and the dates rise in the same order.
        String[] expectedOrder = {"Abc", "cbA", "Abc", "cbA"};
        for (SortOrder order : SortOrder.values()) {
            // SetSortOrder takes the stored int code, such as 21 for TITLE_ASC, not the enum.
            assertTrue(new SetSortOrder(items).run(order.code).success);
            assertEquals(expectedOrder[order.ordinal()], titles(folders.get(0)));
        }
        // The loop ends on TITLE_DESC, so the first capture is c, with file c.png.
        Item first = list(folders.get(0)).get(0);
        assertNotNull(first.file);
        assertNotNull(first.thumbnail);
        assertEquals("c.png", first.file.getName());
    }

    @Test
    public void deleteRemovesImageThumbnailAndRow() {
        Item item = list(folders.get(0)).get(0);
        // In the default order c comes first, so c is the capture deleted.
        assertTrue(new ItemDeleter(items).run(Collections.singletonList(item)).success);
        assertFalse(new File(dir, "c.png").exists());
        assertFalse(new File(dir, "thumbnail/c.png").exists());
        // Three rows were inserted, so two remain.
        assertEquals(2, DatabaseUtils.queryNumEntries(items.dbHelper.getReadableDatabase(), "item"));
        assertEquals("bA", titles(folders.get(0)));
    }

    @Test
    public void capturesMoveToAnotherFolder() {
        // The first two in default order are c and b; after the move the fifth folder lists them
        // newest first.
        ArrayList<Item> two = new ArrayList<>(list(folders.get(0)).subList(0, 2));
        assertTrue(new UpdateCaptureFolders(items).run(new UpdateCaptureFoldersParams(two, folders.get(4))).success);
        assertEquals("A", titles(folders.get(0)));
        assertEquals("cb", titles(folders.get(4)));
    }
}
