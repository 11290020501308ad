/*
 * Builds a migration archive and copies it into the migration folder. run makes sure the migration
 * directory exists, exports folder and item data to two temporary files, zips them, and hands the
 * zip to copyToMigrationDirectory, deleting the two temporary files in every case. The copy step
 * validates source and target, checks free space, derives a target file name, settles a name clash
 * with the user, and then copies. Each stage is reported to a FileCopyCallback as a CopyReport
 * code launched on the main dispatcher. run reports success whenever the copy step returns without
 * throwing, even when one of its checks ended the copy early.
 */
package app.export;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.Os;
import android.system.StructStatVfs;
import android.webkit.MimeTypeMap;

import androidx.datastore.preferences.protobuf.g0_2;

import app.backup.BackupManager;
import app.backup.FileCopyCallback;
import app.transfer.StreamCopier;

import host.CallbackHandler;

import jobs.JobScope;
import capture.CaptureFileManager;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.b2_2;

import java.io.File;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.MainCoroutineDispatcher;

import logging.Logger;

import options.ConflictResolution;

import prompts.ConflictPrompt;

import coroutines.Coroutines;
import dispatchers.MainDispatcher;
import errors.ErrorReport;
import storage.CopyReport;

import task.ExportResult;

import tasks.CopyStartTask;
import task.Task;
import task.TaskResult;

/**
 * Export user data for migration.
 * <p>
 * Exports folder and item data into a ZIP archive and copies it
 * to the migration folder.
 * </p>
 *
 * @see ExportResult
 * @see BackupManager
 * @see CaptureFileManager
 */
public final class StorageExporter implements Task
{
    /**
     * Constructs a StorageExporter.
     *
     * @param repository   the backup repository for I/O operations
     */
    public StorageExporter(final BackupManager repository)
    {
        this.repository = repository;
    }

    public final BackupManager repository;

    /**
     * Executes the export process.
     *
     * @param input  not used
     * @return a [TaskResult] indicating success
     */
    @Override
    public final TaskResult run(final Object input)
    {
        File folderDataExportFile = null, captureDataFile = null;
        boolean success = false;

        final BackupManager manager = repository;
        final Context context = manager.context;
        final CaptureFileManager storage = manager.storage;

        try
        {
            /**
             * 移行用ストレージの取得
             */
            if (storage.migrationStoreDirectory == null || !storage.migrationStoreDirectory.f())
            {
                // Reached when the directory was never set or its f() check fails; it is looked up
                // again under the capture store directory, and a null result makes the throw below
                // end the export.
                storage.migrationStoreDirectory = storage.captureStoreDirectory.c("migration");
            }

            final androidx.documentfile.provider.a_2 migrationStorageDirectory = storage.migrationStoreDirectory;
            if (migrationStorageDirectory == null)
            {
                throw new IOException("MigrationStoreDir creation failed.");
            }

            /**
             * データエクスポート
             */
            final File folderDataExportFile_f = manager.exportFolders();
            folderDataExportFile = folderDataExportFile_f;
            final File captureDataFile_f = manager.exportItems();
            captureDataFile = captureDataFile_f;

            final File exportZipFile = storage.createZipFile();
            // The zip is a separate file from the two exports and is not removed by the finally
            // block.
            CaptureFileManager.zipFiles(exportZipFile, captureDataFile_f, folderDataExportFile_f);

            copyToMigrationDirectory(exportZipFile, storage.migrationStoreDirectory, context);
            // success is set only after every step above completes, so any exception leaves it
            // false.
            success = true;
        }
        catch (final Exception e)
        {
            Logger.error(e, "export failed.");
        }
        finally
        {
            // 必ずエクスポートしたファイルを削除する。
            if (folderDataExportFile != null)
            {
                // Deleting in finally removes the temporary exports even when zipping or copying
                // failed.
                folderDataExportFile.delete();
            }
            if (captureDataFile != null)
            {
                captureDataFile.delete();
            }
        }
        return new ExportResult(success);
    }

    private static void copyToMigrationDirectory(final File sourceZipFile, final androidx.documentfile.provider.a_2 migrationDir, final Context context) throws Exception
    {
        final androidx.documentfile.provider.a_2 newcloudZipFileInfo;
        if (sourceZipFile.canRead())
        {
            // An unreadable source yields null, and the throw below makes run report failure.
            newcloudZipFileInfo = l1.a_2.e(context, sourceZipFile, 1, false, true);
        }
        else
        {
            newcloudZipFileInfo = null;
        }

        if (newcloudZipFileInfo == null)
        {
            throw new NullPointerException("zipDocument is null");
        }

        // One callback receives every report; its a_3 field supplies the job scope that each
        // launch and each blocking call below runs in.
        final CallbackHandler callback = new FileCopyCallback(5);
        final ConflictResolution skipOption = ConflictResolution.SKIP;
        final JobScope job = (JobScope)callback.a_3;
        final MainCoroutineDispatcher mainDispatcher = MainDispatcher.main;
        // Code 5 is posted before any check; each later stage posts its own code to the same
        // callback.
        Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 5), 2);

        // Validate the source file and the target folder.
        androidx.documentfile.provider.a_2 cloudTargetDirInfo = migrationDir;
        // Each failing check posts a distinct code (6, 7, 8 or 9) and clears cloudTargetDirInfo,
        // which makes the method return below without copying or throwing.
        if (!newcloudZipFileInfo.m())
        {
            Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 6), 2);
            cloudTargetDirInfo = null;
        }
        else if (!cloudTargetDirInfo.l())
        {
            Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 7), 2);
            cloudTargetDirInfo = null;
        }
        else if (newcloudZipFileInfo.a() && a.a_2.y(context, cloudTargetDirInfo))
        {
            final androidx.documentfile.provider.a_2 sourceParent = newcloudZipFileInfo.i();
            // The copy goes on only when a.a_2.l gives different values for the source's parent
            // and the target; equal values post code 9. If a.a_2.s holds, the target is swapped
            // for the result of a.a_2.H, and a null result posts code 10 and ends the copy.
            if (!Intrinsics.areEqual(sourceParent != null ? a.a_2.l(context, sourceParent) : null,
                    a.a_2.l(context, cloudTargetDirInfo)))
            {
                if (a.a_2.s(cloudTargetDirInfo))
                {
                    cloudTargetDirInfo = a.a_2.H(context, cloudTargetDirInfo);
                }
                if (cloudTargetDirInfo == null)
                {
                    Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 10), 2);
                }
            }
            else
            {
                Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 9), 2);
                cloudTargetDirInfo = null;
            }
        }
        else
        {
            Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 8), 2);
            cloudTargetDirInfo = null;
        }

        if (cloudTargetDirInfo == null)
        {
            return;
        }

        // Code 0 marks that validation passed; the free-space check follows.
        Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 0), 2);
        final String migrationPath = a.a_2.p(context, cloudTargetDirInfo);

        // ローカルストレージの容量を取得する。
        long bytesAvailable;
        try
        {
            final androidx.documentfile.provider.a_2 pathFile = l1.a_2.k(context, migrationPath);
            // Free space falls back to 0 when the path cannot be resolved, the descriptor cannot
            // be opened, or any step throws, which then fails the space check below.
            if (pathFile == null)
            {
                bytesAvailable = 0;
            }
            else if (a.a_2.u(pathFile))
            {
                // Paths that pass a.a_2.u are measured with StatFs on their path; others go
                // through a read-only file descriptor and fstatvfs.
                final StatFs statFs = new StatFs(pathFile.k().getPath());
                bytesAvailable = statFs.getAvailableBytes();
            }
            else
            {
                final ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(pathFile.k(), "r");
                if (pfd == null)
                {
                    bytesAvailable = 0;
                }
                else
                {
                    final long freeBlocks;
                    final long blockSize;
                    try
                    {
                        final StructStatVfs statVfs = Os.fstatvfs(pfd.getFileDescriptor());
                        // Free space is f_bavail times f_frsize; 1,000,000 free blocks of 4096
                        // bytes give 4,096,000,000 bytes.
                        freeBlocks = statVfs.f_bavail;
                        blockSize = statVfs.f_frsize;
                    }
                    catch (final Throwable e)
                    {
                        b2_2.g(pfd, e);
                        // The exception is rethrown after b2_2.g, so the outer catch sets the free
                        // space to 0.
                        throw e;
                    }
                    // 空き容量 = 空きブロック数 * ブロックサイズ
                    bytesAvailable = (freeBlocks * blockSize);
                    pfd.close();
                }
            }
        }
        catch (final Throwable e)
        {
            bytesAvailable = 0;
        }

        // The zip's n() value plus a 104857600-byte (100 MiB) margin must be strictly below the
        // free space; otherwise code 1 is posted and nothing is copied.
        if ((newcloudZipFileInfo.n() + 104857600) < bytesAvailable)
        {
            String sourceZipFileName = (newcloudZipFileInfo.h());
            // A missing name becomes the empty string so the trimming below never sees null.
            if (sourceZipFileName == null)
            {
                sourceZipFileName = "";
            }
            final String newcloudZipFileName = sourceZipFileName;
            final String mimeType = a.a_2.o(newcloudZipFileInfo);
            final String originalName = newcloudZipFileName;

            String trimmedName = l1.a_2.p(originalName);
            int start = 0;
            int end = trimmedName.length() - 1;
            boolean startFound = false;
            // Two-phase scan: start moves right past characters up to 0x20 and slashes until a
            // kept character is found, then end moves left the same way. For "  backup.zip/" start
            // stops at 2 and end at 11, keeping "backup.zip"; a name of only blanks and slashes
            // trims to the empty string.
            while (start <= end)
            {
                final int index;
                if (startFound == false)
                {
                    index = start;
                }
                else
                {
                    index = end;
                }
                final char currentChar = trimmedName.charAt(index);
                final boolean isEmpty;
                if (Intrinsics.compare(currentChar, 0x20) <= 0 || currentChar == '/')
                {
                    isEmpty = true;
                }
                else
                {
                    isEmpty = false;
                }
                if (startFound == false)
                {
                    if (isEmpty == false)
                    {
                        startFound = true;
                        continue;
                    }
                    start++;
                }
                else
                {
                    if (isEmpty == false)
                    {
                        break;
                    }
                    end--;
                }
            }

            // 先頭や末尾にある半角スペースとその他の特殊文字を除去したファイル名になる。
            trimmedName = trimmedName.subSequence(start, end + 1).toString();

            // Remove trailing periods.
            String trimmedNameWithoutDot = n5.d.X(trimmedName, '.');

            if (!Intrinsics.areEqual(mimeType, "application/octet-stream") && !Intrinsics.areEqual(mimeType, "*/*")
                    || H1_2.i(trimmedNameWithoutDot).length() <= 0)
            {
                final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String extension;
                if (mimeType != null)
                {
                    if (mimeType.equals("application/octet-stream"))
                    {
                        extension = "bin";
                    }
                    else
                    {
                        // A type MimeTypeMap does not know gives null, which leaves no extension
                        // to add.
                        extension = mimeTypeMap.getExtensionFromMimeType(mimeType);
                    }
                }
                else
                {
                    extension = null;
                }
                final String fileExtension;
                if (extension == null)
                {
                    fileExtension = "";
                }
                else
                {
                    fileExtension = extension;
                }
                // 末尾が指定拡張子でない場合のみ、拡張子を補う。
                if (fileExtension.length() != 0 && !n5.l_2.B(trimmedNameWithoutDot, ".".concat(fileExtension), false))
                {
                    // When the check above fails, a name "backup" with extension zip becomes
                    // "backup.zip".
                    trimmedNameWithoutDot = n5.d.X(trimmedNameWithoutDot + "." + fileExtension, '.');
                }
            }

            String cloudFileName = l1.a_2.p(trimmedNameWithoutDot);
            cloudFileName = g0_2.P(cloudFileName);

            // A non-null result here triggers the conflict prompt; null means CREATE_NEW without
            // asking.
            androidx.documentfile.provider.a_2 newTargetFileInfo =
                    a.a_2.f(cloudTargetDirInfo, context, cloudFileName, false);

            ConflictResolution askUserIfDuplicate;

            if (newTargetFileInfo != null)
            {
                // Check are there sames in this folder
                askUserIfDuplicate = (ConflictResolution)Coroutines.runBlocking(new ConflictPrompt(job, null, callback, newTargetFileInfo));

                if (askUserIfDuplicate == ConflictResolution.REPLACE)
                {
                    Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 11), 2);
                    // If a.a_2.k returns false after a REPLACE choice, code 12 is posted and the
                    // choice falls back to SKIP, so no copy is made.
                    if (a.a_2.k(newTargetFileInfo, context, false) == false)
                    {
                        Coroutines.launch(job, mainDispatcher, new CopyReport(null, callback, 12), 2);
                        // If failed to delete, skip.
                        askUserIfDuplicate = skipOption;
                    }
                }
            }
            else
            {
                askUserIfDuplicate = ConflictResolution.CREATE_NEW;
            }

            if (askUserIfDuplicate != skipOption)
            {
                final Thread t = Thread.currentThread();
                final JobScope sizeJob = (JobScope)callback.a_3;
                // CopyStartTask runs blocking with the current thread and yields a size; a
                // negative size ends the method with no copy, and 0 marks the size as unknown for
                // StreamCopier.
                final long size = ((Number)Coroutines.runBlocking(new CopyStartTask(sizeJob, null, callback, newcloudZipFileInfo, t))).longValue();
                if (size >= 0)
                {
                    final boolean isSizeKnown = size > 0;
                    try {
                        final String mime = a.a_2.o(newcloudZipFileInfo);
                        final int mode;
                        // The mode follows ConflictResolution's declaration order: ordinal 0 gives
                        // 2, ordinals 1 and 2 give 3, and any other ordinal throws
                        // NoWhenBranchMatchedException, which the catch below turns into an
                        // ErrorReport.
                        switch (askUserIfDuplicate.ordinal())
                        {
                            case 0:
                                mode = 2;
                                break;
                            case 1:
                            case 2:
                                mode = 3;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        androidx.documentfile.provider.a_2 targetFile = a.a_2.z(cloudTargetDirInfo, context, cloudFileName, mime, mode, 16);
                        // A null target posts code 4, and the method then returns without copying.
                        if (targetFile == null)
                        {
                            Coroutines.launch(job, MainDispatcher.main, new CopyReport(null, callback, 4), 2);
                        }
                        final androidx.documentfile.provider.a_2 nxtTargetFileInfo = targetFile;

                        if (nxtTargetFileInfo == null)
                        {
                            return;
                        }
                        a.a_2.g(context, newcloudZipFileInfo, nxtTargetFileInfo, callback, new StreamCopier(newcloudZipFileInfo, nxtTargetFileInfo, isSizeKnown, size, callback));

                    } catch (final Exception e) {
                        // Errors while creating the target or copying are posted to the callback
                        // instead of thrown, so run still reports success.
                        Coroutines.launch(job, MainDispatcher.main, new ErrorReport(null, callback, e, 5), 2);
                    }
                }
            }
        }
        else
        {
            // 容量が足りない場合に、ジョブを実行する。
            Coroutines.launch(job, MainDispatcher.main, new CopyReport(null, callback, 1), 2);
        }
    }
}
