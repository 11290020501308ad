/*
 * Deletes a batch of captured items: for each Item in the input list it looks up the image file in
 * the capture store directory and the thumbnail in the thumbnail store directory by the item's
 * fileName, hands each file it finds to a.a_2.j, then removes the item's row from the item table
 * by _id. A file that cannot be found is recorded as a non-critical exception and the loop goes
 * on. The result is always DeleteResult(true).
 */
package app.export;

import android.content.Context;

import app.backup.ItemStore;
import capture.CaptureFileManager;

import crash.CrashReporter;

import docfile.DocumentFileUtils;

import files.FileUtils;

import logging.Logger;

import java.util.List;

import model.Item;

import task.DeleteResult;
import task.Task;
import task.TaskResult;

/**
 * Bulk delete items and their associated files via the item repository.
 * <p>
 * Iterates through the provided list of items, removing database records
 * and their corresponding image and thumbnail files.
 * </p>
 *
 * @see TaskResult
 * @see Item
 * @see ItemStore
 */
public final class ItemDeleter implements Task
{
    public ItemDeleter(final ItemStore repository)
    {
        this.repository = repository;
    }

    public final ItemStore repository;

    @Override
    public final TaskResult run(final Object input)
    {
        // The input must be a List of Item; anything else fails this cast with ClassCastException.
        for (final Item item : (List<Item>)input)
        {
            final ItemStore repository = this.repository;
            final CaptureFileManager storage = repository.storage;
            final Context context = repository.context;
            final androidx.documentfile.provider.a_2 imageFile, thumbFile;
            // The lookup is skipped, leaving imageFile null, when the item or its fileName is null
            // or no tree directory is set.
            if (item != null && item.fileName != null && storage.hasTreeDirectory())
            {
                imageFile = FileUtils.findFile(context, storage.captureStoreDirectory, item.fileName);
            }
            else
            {
                imageFile = null;
            }
            // A missing file is logged and sent to CrashReporter, but the row deletion below still
            // runs.
            if (imageFile == null)
            {
                final NullPointerException e = new NullPointerException("[NON_CRITICAL] Cannot delete file because imageFile is null.");
                Logger.logException(e);
                CrashReporter.getInstance().recordException(e);
            }
            else
            {
                a.a_2.j(context, imageFile);
            }
            if (item != null && item.fileName != null && storage.hasThumbnailDirectory())
            {
                thumbFile = FileUtils.findFile(context, storage.thumbnailStoreDirectory, item.fileName);
            }
            else
            {
                thumbFile = null;
            }
            if (thumbFile == null)
            {
                final NullPointerException e = new NullPointerException("[NON_CRITICAL] Cannot delete file because thumbnailFile is null.");
                Logger.logException(e);
                CrashReporter.getInstance().recordException(e);
            }
            else
            {
                a.a_2.j(context, thumbFile);
            }
            // The row is deleted whether or not either file was found.
            repository.dbHelper.getWritableDatabase().delete("item", "_id = ?", new String[]{String.valueOf(item.id)});
        }
        return new DeleteResult(true);
    }
}
