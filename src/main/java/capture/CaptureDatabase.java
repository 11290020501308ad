/*
 * Stores captured items and the folders they belong to in a version-3 SQLite database. getInstance
 * builds one helper from the application context and caches it in an AtomicReference. A fresh
 * install runs onCreate, which creates the folder, combine_request and item tables. An upgrade
 * from version 1 adds the folder table and folder_id column and puts every old item in folder 1.
 * Reads go through getFolders and queryItems, which map each cursor row with folderFromCursor or
 * itemFromCursor, and insertItem writes an Item back using the same column names.
 */
package capture;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bratevo.captureclipper.R;
import model.Folder;
import model.Item;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class CaptureDatabase extends SQLiteOpenHelper {
    /**
     * Empty until the first getInstance call stores a helper, which later calls return.
     */
    public static final AtomicReference instance = new AtomicReference();
    /**
     * Localized base name from a string resource; insertDefaultFolders appends 1 to 16 to it to
     * name the default folders.
     */
    public final String defaultFolderName;

    public CaptureDatabase(Context context) {
        // Database file "capture_item" at version 3. SQLiteOpenHelper calls onCreate for a new
        // file and onUpgrade when the stored version is lower.
        super(context, "capture_item", null, 3);
        this.defaultFolderName = context.getString(R.string.name_unclassified_folder);
    }

    /**
     * The helper keeps the application context rather than the caller's. Once an instance is
     * cached, the context argument is ignored.
     */
    public static CaptureDatabase getInstance(Context context) {
        AtomicReference atomicReference = instance;
        CaptureDatabase captureDatabase = (CaptureDatabase) atomicReference.get();
        if (captureDatabase == null) {
            captureDatabase = new CaptureDatabase(context.getApplicationContext());
            atomicReference.set(captureDatabase);
        }
        return captureDatabase;
    }

    /**
     * Reads the cursor's current row, so the caller must have positioned it. It expects the column
     * names produced by the getFolders query, including the computed "items" count.
     */
    public static Folder folderFromCursor(Cursor cursor) {
        Folder folder = new Folder();
        folder.id = cursor.getInt(cursor.getColumnIndex("_id"));
        folder.name = cursor.getString(cursor.getColumnIndex("name"));
        folder.note = cursor.getString(cursor.getColumnIndex("note"));
        folder.numberOfItems = cursor.getInt(cursor.getColumnIndex("items"));
        folder.position = cursor.getInt(cursor.getColumnIndex("folder_order"));
        return folder;
    }

    // Creates the folder table and fills it with sixteen numbered folders.
    public final void insertDefaultFolders(SQLiteDatabase sQLiteDatabase) {
        // Plain CREATE TABLE, so this must only run on a database that has no folder table yet.
        // onCreate and the version-1 branch of onUpgrade are its two callers.
        sQLiteDatabase.execSQL("CREATE TABLE folder (  _id INTEGER PRIMARY KEY AUTOINCREMENT,  name TEXT,  note TEXT,  item_order_type INTEGER,  folder_order INTEGER);");
        // With a base name "Folder", this inserts rows "Folder1" to "Folder16", each with an empty
        // note, item_order_type 1 and a folder_order equal to its suffix, which getFolders sorts
        // by.
        String name = this.defaultFolderName;
        // The name is bound as a parameter, so characters in the resource string need no SQL
        // escaping.
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 1);", new Object[]{name + "1"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 2);", new Object[]{name + "2"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 3);", new Object[]{name + "3"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 4);", new Object[]{name + "4"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 5);", new Object[]{name + "5"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 6);", new Object[]{name + "6"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 7);", new Object[]{name + "7"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 8);", new Object[]{name + "8"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 9);", new Object[]{name + "9"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 10);", new Object[]{name + "10"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 11);", new Object[]{name + "11"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 12);", new Object[]{name + "12"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 13);", new Object[]{name + "13"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 14);", new Object[]{name + "14"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 15);", new Object[]{name + "15"});
        sQLiteDatabase.execSQL("INSERT INTO folder (name, note, item_order_type, folder_order) VALUES (?, '', 1, 16);", new Object[]{name + "16"});
    }

    /**
     * createdate holds epoch milliseconds, and only a stored pinned value of exactly 1 reads as
     * true. Any query passed to queryItems must return these column names.
     */
    public static Item itemFromCursor(Cursor cursor) {
        Item item = new Item();
        item.id = cursor.getInt(cursor.getColumnIndex("_id"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.url = cursor.getString(cursor.getColumnIndex("url"));
        item.fileName = cursor.getString(cursor.getColumnIndex("filename"));
        item.note = cursor.getString(cursor.getColumnIndex("note"));
        item.createDate = new Date(cursor.getLong(cursor.getColumnIndex("createdate")));
        item.pinned = cursor.getInt(cursor.getColumnIndex("pinned")) == 1;
        item.folderId = cursor.getInt(cursor.getColumnIndex("folder_id"));
        return item;
    }

    /**
     * createDate must be non-null because getTime is called on it. A true pinned value is stored
     * as 1, which matches the test in itemFromCursor. _id is left out so SQLite assigns it, and
     * the row id returned by insert is discarded.
     */
    public final void insertItem(Item item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", item.title);
        contentValues.put("url", item.url);
        contentValues.put("filename", item.fileName);
        contentValues.put("note", item.note);
        contentValues.put("createdate", item.createDate.getTime());
        contentValues.put("pinned", item.pinned);
        contentValues.put("folder_id", item.folderId);
        getWritableDatabase().insert("item", null, contentValues);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Folders come first, so a new database's folder ids start at 1 and match the folder_id
        // that the version-1 upgrade assigns.
        insertDefaultFolders(sQLiteDatabase);
        // Same statement as in onUpgrade; IF NOT EXISTS lets either path run it without failing.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS combine_request (  _id INTEGER PRIMARY KEY AUTOINCREMENT,  title TEXT,  url TEXT,  files TEXT,  capture_file TEXT,  thumbnail TEXT,  createdate INTEGER,  folder_id INTEGER);");
        sQLiteDatabase.execSQL("CREATE TABLE item (  _id INTEGER PRIMARY KEY AUTOINCREMENT,  title TEXT,  url TEXT,  filename TEXT,  note TEXT,  createdate INTEGER,  pinned INTEGER,  folder_id INTEGER);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Version-1 databases have neither the folder table nor item.folder_id. They get the
        // sixteen folders, and every existing item goes to folder 1, the first folder inserted.
        // Version 2 skips straight to the combine_request step.
        if (oldVersion == 1) {
            insertDefaultFolders(sQLiteDatabase);
            sQLiteDatabase.execSQL("ALTER TABLE item ADD COLUMN folder_id INTEGER;");
            sQLiteDatabase.execSQL("UPDATE item SET folder_id = 1;");
        }
        // Runs on every upgrade; for a version-2 database that already has the table, it changes
        // nothing.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS combine_request (  _id INTEGER PRIMARY KEY AUTOINCREMENT,  title TEXT,  url TEXT,  files TEXT,  capture_file TEXT,  thumbnail TEXT,  createdate INTEGER,  folder_id INTEGER);");
    }

    /**
     * The LEFT OUTER JOIN keeps folders with no items, and the CASE turns their NULL count into 0.
     * Example: items with folder_id 1, 1 and 3 give folder 1 a count of 2, folder 2 a count of 0
     * and folder 3 a count of 1. Items whose folder_id matches no folder are counted in no row.
     */
    public final ArrayList<Folder> getFolders() {
        ArrayList folders = new ArrayList();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase
                .rawQuery("SELECT f._id AS _id, f.name AS name, f.note AS note, CASE WHEN i.items IS NULL THEN 0 ELSE i.items END items, f.folder_order AS folder_order FROM folder f LEFT OUTER JOIN (SELECT folder_id, count(_id) AS items FROM item GROUP BY folder_id) i ON (f._id = i.folder_id) ORDER BY f.folder_order", null);
        try {
            while (cursor.moveToNext()) {
                folders.add(folderFromCursor(cursor));
            }
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return folders;
    }

    /**
     * The caller supplies the whole SQL and its arguments. The result columns must cover every
     * name itemFromCursor reads, and a query with no rows returns an empty list.
     */
    public final ArrayList<Item> queryItems(String sql, String[] selectionArgs) {
        ArrayList items = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                items.add(itemFromCursor(cursor));
            }
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return items;
    }
}
