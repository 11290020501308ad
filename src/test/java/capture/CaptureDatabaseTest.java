/*
 * Checks the first creation of the capture database and a round trip of one item. With the held
 * instance cleared before each test, getInstance starts on a new database with sixteen folders, an
 * empty item table and schema version 3.
 */
package capture;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

import model.Folder;
import model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptureDatabaseTest {

    @Before
    public void freshDatabase() {
        CaptureDatabase.instance.set(null);
    }

    @Test
    public void createsSixteenNumberedFoldersAndTheItemTable() {
        CaptureDatabase db = CaptureDatabase.getInstance(RuntimeEnvironment.getApplication());
        String name = RuntimeEnvironment.getApplication().getString(com.bratevo.captureclipper.R.string.name_unclassified_folder);
        ArrayList<Folder> folders = db.getFolders();
        assertEquals(16, folders.size());
        // Folder i+1 has id and position i+1 and is named by the unclassified folder string with
        // its number appended, so index 2 ends in 3.
        for (int i = 0; i < 16; i++) {
            assertEquals(i + 1, folders.get(i).id);
            assertEquals(name + (i + 1), folders.get(i).name);
            assertEquals(i + 1, folders.get(i).position);
            assertEquals(0, folders.get(i).numberOfItems);
        }
        SQLiteDatabase sql = db.getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "item"));
        assertEquals(3, sql.getVersion());
    }

    @Test
    public void storedItemsReadBackAndCountInTheirFolder() {
        CaptureDatabase db = CaptureDatabase.getInstance(RuntimeEnvironment.getApplication());
        Item item = new Item();
        item.title = "Page";
        item.url = "https://example.org/";
        item.fileName = "20240101123045.png";
        item.note = "";
        // The date must come back to the exact millisecond, and pinned must survive as true.
        item.createDate = new Date(1704112245000L);
        item.pinned = true;
        item.folderId = 3;
        db.insertItem(item);
        // folder_id is bound through a placeholder as the string "3".
        ArrayList<Item> items = db.queryItems("SELECT * FROM item WHERE folder_id = ?", new String[]{"3"});
        assertEquals(1, items.size());
        Item back = items.get(0);
        assertEquals("Page", back.title);
        assertEquals("20240101123045.png", back.fileName);
        assertEquals(1704112245000L, back.createDate.getTime());
        assertEquals(true, back.pinned);
        // Index 2 is the folder with id 3, because fresh folders come in position order matching
        // their ids. Its count of 1 is the one inserted row.
        assertEquals(1, ((Folder) db.getFolders().get(2)).numberOfItems);
    }
}
