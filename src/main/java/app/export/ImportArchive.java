/*
 * Imports folders and items from the archive that getMigrationInfoFile returns. The file is opened
 * twice: a ZipInputStream walks the entries in stored order, while a ZipFile supplies each
 * matching entry's content. Entries named folder.json go to importFolders and entries named
 * item.json go to importItems, in whatever order they appear, and other entries are skipped. The
 * result is true only if the walk finishes without an exception.
 */
package app.export;

import app.backup.BackupManager;
import capture.CaptureFileManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import ioutil.IoUtil;
import logging.Logger;
import task.ImportResult;
import task.Task;
import task.TaskResult;

public final class ImportArchive implements Task {

    public final BackupManager folderStore;

    public ImportArchive(BackupManager folderStore) {
        this.folderStore = folderStore;
    }

    @Override
    public final TaskResult run(Object args) {
        boolean result = false;
        ZipInputStream zipIn = null;
        ZipFile zipFile = null;
        try {
            BackupManager saver = folderStore;
            CaptureFileManager fileManager = saver.storage;

            File archiveFile = saver.getMigrationInfoFile();
            zipFile = new ZipFile(archiveFile);
            zipIn = new ZipInputStream(new FileInputStream(archiveFile));
            ZipEntry zipEntry;

            File jsonDir = fileManager.cacheDir;
            // getName keeps only the last path component, so these are the bare names
            // "folder.json" and "item.json"; an entry stored under a subfolder path does not
            // match.
            String folderJsonName = new File(jsonDir, "folder.json").getName();
            String itemJsonName = new File(jsonDir, "item.json").getName();

            while (true) {
                zipEntry = zipIn.getNextEntry();
                if (zipEntry == null) {
                    break;
                }

                if (zipEntry.getName().equals(folderJsonName)) {
                    InputStream jsonIn = zipFile.getInputStream(zipEntry);
                    String folderJson = BackupManager.readStream(jsonIn);
                    saver.importFolders(folderJson);
                }
                else if (zipEntry.getName().equals(itemJsonName)) {
                    InputStream jsonIn = zipFile.getInputStream(zipEntry);
                    String itemJson = BackupManager.readStream(jsonIn);
                    saver.importItems(itemJson);
                }
                zipIn.closeEntry();
            }

            // Reached only after the last entry; an exception part way through returns false, and
            // imports that already ran are not undone here.
            result = true;
        }
        catch (FileNotFoundException e) {
            Logger.error(e);
        }
        catch (Exception e) {
            Logger.error(e, "import failed.");
        }
        finally {
            // Both readers are closed whether or not the import succeeded, and a failure while
            // closing the ZipFile does not change the result.
            IoUtil.closeQuietly(zipIn);
            if (zipFile != null) {
                try {
                    zipFile.close();
                }
                catch (Exception e) {
                    // close failures are ignored
                }
            }
        }
        return new ImportResult(result);
    }

}
