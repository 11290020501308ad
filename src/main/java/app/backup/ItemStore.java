/*
 * Manages captured items: it creates new items with an image file and a thumbnail file, reads one
 * folder's items from the database in the cached sort order, attaches their image and thumbnail
 * documents by file name, cuts thumbnails from captures, and writes item edits back. Items
 * returned by listItems already have their documents attached, and writeThumbnail reads item.file
 * as its source. The database helper, file manager and preferences are shared instances fetched
 * once in the constructor. ensureDirectories creates the thumbnail directory, with .nomedia
 * markers, when it is missing.
 */
package app.backup;

import files.FileUtils;
import naming.FileNames;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import androidx.documentfile.provider.DocumentFile;

import capture.CaptureDatabase;
import capture.CaptureFileManager;
import capture.CapturePreferences;

import com.bratevo.captureclipper.domain.exception.UnsuccessfulOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import ioutil.IoUtil;
import image.BitmapUtils;

import model.Folder;
import model.Item;
import sorting.SortOrder;

public final class ItemStore {
   /**
    * Static, so every ItemStore shares it; createItem holds it so that choosing a name and
    * creating the file cannot interleave with another createItem call choosing a name.
    */
   public static final Object lock = new Object();
   public final Context context;
   public final CaptureDatabase dbHelper;
   public final CaptureFileManager storage;
   public final CapturePreferences settings;

   public ItemStore(Context context) {
      this.context = context;
      this.dbHelper = CaptureDatabase.getInstance(context);
      this.storage = CaptureFileManager.getInstance(context);
      // Reuses the CapturePreferences held in the static AtomicReference, creating and storing one
      // on first use, so holders of that reference share one instance.
      AtomicReference ar = CapturePreferences.instance;
      CapturePreferences ins = (CapturePreferences)ar.get();
      if (ins == null) {
         ins = new CapturePreferences(context);
         ar.set(ins);
      }

      this.settings = ins;
   }

   // Looks up the image and thumbnail document for every item by its file name.
   public final void attachFiles(ArrayList items) {
      CaptureFileManager storage = this.storage;
      Context context = this.context;

      ArrayList treeFiles;
      // Without a tree directory nothing is searched, and every item's file ends up null.
      if (storage.hasTreeDirectory()) {
         // The TreeSet drops duplicate file names, so each name is searched once.
         TreeSet treeNames = new TreeSet();

         for(Object item : items) {
            treeNames.add(((Item)item).fileName);
         }

         treeFiles = FileUtils.findFiles(context, storage.captureStoreDirectory, treeNames);
      } else {
         treeFiles = new ArrayList();
      }

      ArrayList thumbnailFiles;
      if (storage.hasThumbnailDirectory()) {
         TreeSet thumbnailNames = new TreeSet();

         for(Object item : items) {
            thumbnailNames.add(((Item)item).fileName);
         }

         thumbnailFiles = FileUtils.findFiles(context, storage.thumbnailStoreDirectory, thumbnailNames);
      } else {
         thumbnailFiles = new ArrayList();
      }

      // Each item takes the first found entry whose name equals its file name; an item with no
      // match gets null, replacing any document it held before. With n items and m found files
      // this makes n times m comparisons per list.
      for(Object o : items) {
         Item item = (Item)o;
         DocumentFile treeFile = null;

         for(Object entry : treeFiles) {
            Pair<String, DocumentFile> namedFile = (Pair<String, DocumentFile>)entry;
            if (TextUtils.equals(namedFile.first, item.fileName)) {
               treeFile = namedFile.second;
               break;
            }
         }

         item.file = treeFile;
         DocumentFile thumbFile = null;

         for(Object entry : thumbnailFiles) {
            Pair<String, DocumentFile> namedFile = (Pair<String, DocumentFile>)entry;
            if (TextUtils.equals(namedFile.first, item.fileName)) {
               thumbFile = namedFile.second;
               break;
            }
         }

         item.thumbnail = thumbFile;
      }

   }

   public final Item createItem(String title, int folderId, String url) {
      synchronized(lock) {
         Date now = new Date();
         CaptureFileManager storage = this.storage;
         Context context = this.context;
         DocumentFile file = null;
         if (storage.hasTreeDirectory()) {
            // The base name is the formatted creation time plus ".png", passed to
            // FileNames.uniqueName together with the capture directory.
            String basename = FileNames.uniqueName(context, storage.captureStoreDirectory, CaptureFileManager.formatTimestamp(now) + ".png");
            file = storage.captureStoreDirectory.createFile("image/*", basename);
         }

         // TextUtils.isEmpty covers both null and "", so either becomes "NO TITLE".
         if (TextUtils.isEmpty(title)) {
            title = "NO TITLE";
         }

         String filename = file.getName();
         Item item = new Item();
         // The id stays -1, so calling updateItem on this item matches no row unless some row has
         // _id -1.
         item.id = -1;
         item.title = title;
         item.url = url;
         item.fileName = filename;
         item.note = "";
         item.createDate = now;
         item.pinned = false;
         item.folderId = folderId;
         item.file = file;
         item.thumbnail = this.storage.createImageFile(this.context, now);
         return item;
      }
   }

   public final ArrayList<Item> listItems(Folder folder) {
      CapturePreferences settings = this.settings;
      // Preferences are read only while the cached order is null; after that the cached value is
      // used. A stored code that SortOrder.byCode does not contain falls back to CREATEDATE_DESC.
      if (settings.sortOrder == null) {
         SharedPreferences prefs = settings.preferences;
         SortOrder fallback = SortOrder.CREATEDATE_DESC;
         int storedValue = prefs.getInt("pref_key_sort_order", 12);
         SortOrder stored = (SortOrder)SortOrder.byCode.get(storedValue);
         SortOrder sortOrder = stored != null ? stored : fallback;
         settings.sortOrder = sortOrder;
      }

      SortOrder order = settings.sortOrder;
      int folderId = folder.id;
      CaptureDatabase dbHelper = this.dbHelper;
      String orderBy;
      // Ordinals 0 and 1 sort by creation date ascending or descending, and 2 and 3 by
      // case-insensitive title; any other ordinal sorts newest first. Each order adds _id ASC so
      // rows with equal dates or titles come back in a fixed order, e.g. ordinal 3 gives " ORDER
      // BY title COLLATE NOCASE DESC, _id ASC".
      switch(order.ordinal()) {
      case 0:
         orderBy = " ORDER BY createdate ASC, _id ASC";
         break;
      case 1:
         orderBy = " ORDER BY createdate DESC, _id ASC";
         break;
      case 2:
         orderBy = " ORDER BY title COLLATE NOCASE ASC, _id ASC";
         break;
      case 3:
         orderBy = " ORDER BY title COLLATE NOCASE DESC, _id ASC";
         break;
      default:
         orderBy = " ORDER BY createdate DESC, _id ASC";
      }

      // Only fixed ORDER BY text is concatenated; the folder id is bound as an argument.
      String sql = "SELECT * FROM item WHERE folder_id = ? " + orderBy;
      String[] selectionArgs = new String[]{String.valueOf(folderId)};
      ArrayList items = dbHelper.queryItems(sql, selectionArgs);
      this.attachFiles(items);
      return items;
   }

   // Creates the ".nomedia" markers and the thumbnail directory if they are missing.
   /** ensureDirectories under the name that PreviewCaptureExporter calls. */
   public final void prepare() throws UnsuccessfulOperationException {
      ensureDirectories();
   }

   public final void ensureDirectories() throws UnsuccessfulOperationException {
      CaptureFileManager storage = this.storage;

      try {
         Context context = this.context;
         // The marker is created only when a tree directory exists and no ".nomedia" is found, so
         // repeated calls add no duplicates.
         if (storage.hasTreeDirectory() && FileUtils.findFile(context, storage.captureStoreDirectory, ".nomedia") == null) {
            String displayName = ".nomedia";
            String mimeType = "text/*";
            storage.captureStoreDirectory.createFile(mimeType, displayName);
         }

         if (!storage.hasThumbnailDirectory()) {
            // The new directory is stored on the shared file manager before the null check, so a
            // failed create leaves thumbnailStoreDirectory null.
            DocumentFile subdirectory = storage.captureStoreDirectory.createDirectory("thumbnail");
            storage.thumbnailStoreDirectory = subdirectory;
            if (subdirectory == null) {
               throw new IOException("mkdirs failed. [thumbnail]");
            }

            if (FileUtils.findFile(context, subdirectory, ".nomedia") == null) {
               String displayName = ".nomedia";
               String mimeType = "text/*";
               storage.thumbnailStoreDirectory.createFile(mimeType, displayName);
            }
         }
      } catch (Exception e) {
         // Every failure, including the IOException above, reaches callers as one
         // UnsuccessfulOperationException.
         throw new UnsuccessfulOperationException(e);
      }
   }

   public final void writeThumbnail(Item item) throws IOException {
      DocumentFile thumbnailFile = item.thumbnail;
      Context context = this.context;
      // A missing thumbnail document is created from the item's creation date before decoding, and
      // stays set even if decoding then returns early.
      if (thumbnailFile == null) {
         item.thumbnail = CaptureFileManager.getInstance(context).createImageFile(context, item.createDate);
      }

      DocumentFile source = item.file;
      DocumentFile target = item.thumbnail;
      Bitmap region = null;
      Bitmap thumbnail = null;
      InputStream stream = null;
      BitmapRegionDecoder regionDecoder = null;

      // The thumbnail is cut from the top-left 192x192 region of the capture.
      try {
         stream = context.getContentResolver().openInputStream(source.getUri());
         // A null stream or decoder ends the method without writing a thumbnail and without an
         // error.
         if (stream == null) {
            return;
         }

         regionDecoder = BitmapRegionDecoder.newInstance(stream, false);
         if (regionDecoder == null) {
            return;
         }

         Rect rect = new Rect(0, 0, 192, 192);
         region = regionDecoder.decodeRegion(rect, null);
         thumbnail = BitmapUtils.createThumbnail(region);
         BitmapUtils.saveThumbnail(context, thumbnail, target);
      } finally {
         // The finally block releases both bitmaps, the stream and the decoder on every path,
         // including early returns and exceptions from decoding or saving.
         BitmapUtils.recycle(region);
         BitmapUtils.recycle(thumbnail);
         IoUtil.closeQuietly(stream);
         if (regionDecoder != null) {
            regionDecoder.recycle();
         }
      }
   }

   public final void updateItem(Item item) {
      CaptureDatabase dbHelper = this.dbHelper;
      ContentValues values = new ContentValues();
      values.put("title", item.title);
      values.put("url", item.url);
      values.put("filename", item.fileName);
      values.put("note", item.note);
      // The creation date is stored as milliseconds since the epoch.
      values.put("createdate", item.createDate.getTime());
      values.put("pinned", item.pinned);
      values.put("folder_id", item.folderId);
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      String table = "item";
      String whereClause = "_id = ?";
      String[] whereArgs = new String[]{String.valueOf(item.id)};
      db.update(table, values, whereClause, whereArgs);
   }
}
