/*
 * Validates a chosen directory and, when it passes, records it as the data store directory and has
 * the item store create its directories. run picks the check by whether the item table has rows.
 * With captures, the directory must hold files named like the stored items, both at its top level
 * and in its "thumbnail" child. Without captures, the directory must be empty or hold a
 * "migration" child. Either check rejects a directory by throwing UnsuccessfulOperationException,
 * which run turns into a false result.
 */
package app.export;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.a_2;

import com.bratevo.captureclipper.domain.exception.UnsuccessfulOperationException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.backup.BackupManager;
import app.backup.ItemStore;
import capture.CaptureFileManager;
import document.DocumentHelper;
import files.FileUtils;
import logging.Logger;
import model.Item;
import task.FolderCreatedEvent;
import task.Task;
import task.TaskResult;

public final class DeleteFolder implements Task {

    public final Context context;
    public final ItemStore captureRepo;
    public final BackupManager folderStore;

    public DeleteFolder(Context context, ItemStore captureRepo, BackupManager folderStore) {
        this.context = context;
        this.captureRepo = captureRepo;
        this.folderStore = folderStore;
    }

    @Override
    public final TaskResult run(Object args) {
        boolean result = false;
        // args must be an a_2; any other type fails this cast before the try, so that failure is
        // not turned into a false result.
        a_2 folder = (a_2) args;
        try {
            int itemCount = (int) DatabaseUtils.queryNumEntries(captureRepo.dbHelper.getReadableDatabase(), "item");
            if (itemCount > 0) {
                deleteCaptures(folder);
            }
            else {
                deleteFolderIfEmpty(folder);
            }
            result = true;
        }
        catch (UnsuccessfulOperationException e) {
            // Only UnsuccessfulOperationException is caught here; any other exception from the
            // checks propagates out of run.
            Logger.logException(e);
            result = false;
        }
        return new FolderCreatedEvent(result);
    }

    public final void deleteCaptures(a_2 directory) throws UnsuccessfulOperationException {
        final ItemStore root = captureRepo;

        int numItems = (int) DatabaseUtils.queryNumEntries(root.dbHelper.getReadableDatabase(), "item");
        // Loads every item, not only those of one folder, and attachFiles fills in their file
        // references before any names are compared.
        ArrayList<Item> items = root.dbHelper.queryItems("SELECT * FROM item ORDER BY createdate DESC, _id ASC", null);
        root.attachFiles(items);

        Context context = this.context;
        ArrayList<String> imageFileNames = FileUtils.listNames(context, directory);

        CaptureFileManager.getInstance(context);
        a_2 thumbnailDir = FileUtils.findFile(context, directory, "thumbnail");
        // A missing "thumbnail" child gives an empty list, so no item can match and the directory
        // is rejected below.
        List<String> thumbnailFileNames = (thumbnailDir != null) ? FileUtils.listNames(context, thumbnailDir) : Collections.emptyList();

        // Counts items whose fileName appears both among the directory's names and among the
        // thumbnail names; an item found in only one of the two does not count.
        int intersectionCount = 0;
        for (Item item : items) {
            if (imageFileNames.contains(item.fileName) && thumbnailFileNames.contains(item.fileName)) {
                ++intersectionCount;
            }
        }
        BackupManager store2 = folderStore;
        // Example: 5 items with 3 matches logs a warning but still accepts the directory; 0
        // matches clears the stored directory and rejects it.
        if (intersectionCount == 0) {
            store2.setDataStoreDirectory(null);
            throw new UnsuccessfulOperationException("Capture file not found.");
        }
        else if (numItems != intersectionCount) {
            Logger.warn("unexpected!");
        }

        store2.setDataStoreDirectory(directory);
        root.ensureDirectories();
    }

    public final void deleteFolderIfEmpty(a_2 directory) throws UnsuccessfulOperationException {
        Context context = this.context;
        boolean isEmpty;
        // The first branch accepts the directory from m() and n() alone, without listing children;
        // when m() is false or n() is nonzero, l() decides whether the children are listed.
        if (directory.m() && (directory.n() == 0L)) {
            isEmpty = true;
        }
        else if (directory.l()) {
            isEmpty = isDirectoryEmpty(context, directory);
        }
        else {
            isEmpty = false;
        }
        if (!isEmpty) {
            a_2[] children = directory.o();
            a_2 migrationDir = null;
            for (a_2 child : children) {
                if ("migration".equals(child.h())) {
                    migrationDir = child;
                    break;
                }
            }
            // A non-empty directory passes only if a child named "migration" exists and both f()
            // and l() return true for it; the loop stops at the first child with that name.
            boolean hasMigrationDir = (migrationDir != null) && migrationDir.f() && migrationDir.l();
            if (!hasMigrationDir) {
                throw new UnsuccessfulOperationException("Directory is not empty.");
            }
        }

        // Reached only when the directory is accepted; the directory is stored before
        // ensureDirectories runs.
        folderStore.setDataStoreDirectory(directory);
        captureRepo.ensureDirectories();
    }

    // A directory whose children cannot be listed counts as empty.
    private static boolean isDirectoryEmpty(Context context, a_2 directory) {
        // File-backed documents are checked through java.io.File; File.list() returns null when
        // the path cannot be listed as a directory, and that counts as empty here.
        if (DocumentHelper.isFileBased(directory)) {
            File file = DocumentHelper.toFile(context, directory);
            String[] names = (file != null) ? file.list() : null;
            return (names == null) || (names.length == 0);
        }
        try {
            Uri uri = directory.k();
            String documentId = DocumentsContract.getDocumentId(directory.k());
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, documentId);
            // Only the document_id column is requested because only the row count is read;
            // try-with-resources closes the cursor on every return path.
            try (Cursor cursor = context.getContentResolver()
                    .query(childrenUri, new String[] {"document_id"}, null, null, null)) {
                if (cursor == null) {
                    return true;
                }
                return cursor.getCount() == 0;
            }
        }
        catch (Exception e) {
            return true;
        }
    }
}
