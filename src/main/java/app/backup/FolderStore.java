/*
 * Writes an edited folder's name, note and position back to its row in the folder table through
 * the shared CaptureDatabase, matching the row by the folder's id.
 */
package app.backup;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import capture.CaptureDatabase;

import model.Folder;

public final class FolderStore {
   public final CaptureDatabase helper;

   public FolderStore(Context context) {
      this.helper = CaptureDatabase.getInstance(context);
   }

   public final void updateFolder(Folder folder) {
      CaptureDatabase helper = this.helper;
      ContentValues values = new ContentValues();
      values.put("name", folder.name);
      values.put("note", folder.note);
      values.put("folder_order", folder.position);
      SQLiteDatabase db = helper.getWritableDatabase();
      String table = "folder";
      String whereClause = "_id = ?";
      // The id is bound as a string argument, and if no row has that _id the update changes
      // nothing and reports no error.
      String[] whereArgs = new String[]{String.valueOf(folder.id)};
      db.update(table, values, whereClause, whereArgs);
   }
}
