/*
 * Tests choosing and checking the storage folder. StorageSetup reports a StorageAccess whose
 * status says whether a folder is set and writable. DeleteFolder, given a picked document tree,
 * makes that tree the storage folder and prepares it, and FolderPath then returns its path.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.backup.BackupManager;
import app.backup.ItemStore;
import capture.CaptureDatabase;
import capture.CaptureFileManager;
import capture.CapturePreferences;
import entity.StorageAccess;
import host.TestDocuments;
import task.TaskResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageUseCasesTest {
    private Context context;

    @Before
    public void setUp() {
        CaptureDatabase.instance.set(null);
        CaptureFileManager.instance.set(null);
        CapturePreferences.instance.set(null);
        context = RuntimeEnvironment.getApplication();
        TestDocuments.register();
    }

    /**
     * Runs the setup check synchronously, without TaskRunner, and unwraps the StorageAccess from
     * data.
     */
    private StorageAccess check(ItemStore items, BackupManager backup) {
        TaskResult result = new StorageSetup(context, items, backup).run(null);
        return (StorageAccess) result.data;
    }

    @Test
    public void pickedFolderBecomesTheStorageFolderAndReportsItsStatus() {
        ItemStore items = new ItemStore(context);
        BackupManager backup = new BackupManager(context);
        // Before any folder is picked, status is 1 and there is no directory.
        assertEquals(1, check(items, backup).status);
        assertNull(check(items, backup).directory);

        File dir = TestDocuments.folder("Captures");
        DocumentFile picked = DocumentFile.fromTreeUri(context, TestDocuments.treeUri(dir));
        assertTrue(new DeleteFolder(context, items, backup).run(picked).success);
        // Picking prepares the folder with a thumbnail subfolder and a .nomedia file.
        assertTrue(new File(dir, "thumbnail").isDirectory());
        assertTrue(new File(dir, ".nomedia").isFile());
        assertEquals(dir.getAbsolutePath(), new FolderPath(context, backup).run(null).data);

        StorageAccess writable = check(items, backup);
        assertEquals(2, writable.status);
        assertEquals(2, writable.itemState);
        // status 2 means writable and itemState 2 means nothing stored. The two entries are
        // thumbnail and .nomedia, so the check adds no files.
        assertEquals(2, dir.list().length);

        // Removes write permission for every user, which the check reports as status 3. The
        // finally block restores it so the folder is not left read-only.
        dir.setWritable(false, false);
        try {
            assertEquals(3, check(items, backup).status);
        } finally {
            dir.setWritable(true, false);
        }
    }

    @Test
    public void aFolderWithOtherFilesIsRefusedWhileNoCaptureIsStored() throws Exception {
        File dir = TestDocuments.folder("Full");
        new File(dir, "other.txt").createNewFile();
        DocumentFile picked = DocumentFile.fromTreeUri(context, TestDocuments.treeUri(dir));
        // other.txt makes the pick fail while no capture is stored.
        assertFalse(new DeleteFolder(context, new ItemStore(context), new BackupManager(context)).run(picked).success);

        // Adding a migration subfolder turns the same pick into a success, with other.txt still
        // present.
        new File(dir, "migration").mkdir();
        assertTrue(new DeleteFolder(context, new ItemStore(context), new BackupManager(context)).run(picked).success);
    }
}
