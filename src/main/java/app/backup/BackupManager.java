/*
 * Backs up and restores capture data: folder and item rows become JSON arrays written to
 * folder.json and item.json in the cache directory, and JSON text in that same shape is read back
 * into the database. getMigrationInfoFile sorts the .zip files in the migration store directory,
 * takes the first, copies it into the cache directory through a FileCreateCallback, and blocks on
 * a latch before returning the File that the callback stored. Each step and failure of that copy
 * is launched as a task on the main dispatcher in the callback's scope. setDataStoreDirectory
 * keeps the store directory preference and the CaptureFileManager directory fields in step.
 * readStream is a standalone helper that reads a UTF-8 stream into text.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.Os;
import android.system.StructStatVfs;
import android.webkit.MimeTypeMap;

import androidx.datastore.preferences.protobuf.g0_2;
import androidx.documentfile.provider.DocumentFile;

import com.bratevo.captureclipper.R;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import capture.CaptureDatabase;
import capture.CaptureFileManager;
import capture.FileCreateCallback;

import model.Folder;
import model.Item;

import coroutines.Coroutines;
import jobs.JobScope;

import dispatchers.MainDispatcher;

import documents.DocumentFiles;

import errors.ErrorReport;

import files.FileUtils;

import logging.Logger;

import lookup.FolderLookup;

import options.ConflictResolution;

import prompts.ConflictPrompt;

import sorting.FileComparator;

import app.transfer.StreamCopier;
import storage.CopyReport;
import storage.DocumentPaths;

import ioutil.IoUtil;

import tasks.CopyStartTask;
import tasks.FolderErrorTask;

import text.StringChecks;
import text.StringSearch;

public final class BackupManager
{
    public final Context context;

    public final CaptureDatabase database;

    /**
     * Supplies the cache and migration directories, the capture directory and the preferences that
     * the backup methods read or reset.
     */
    public final CaptureFileManager storage;

    /**
     * Resolved once from the string resource at construction, so importFolders applies the same
     * prefix for the life of this instance even if resources change later.
     */
    public final String defaultFolderName;

    public BackupManager(final Context context)
    {
        this.context = context;
        database = CaptureDatabase.getInstance(context);
        storage = CaptureFileManager.getInstance(context);
        defaultFolderName = context.getString(R.string.label_default_folder);
    }

    /**
     * @param inputStream テキストを読み込むストリーム
     * @return ストリームの読み込みを終了して取得したテキスト
     * @throws IOException 文字列の読み込み中に入出力エラーが発生した場合
     */
    public static String readStream(final InputStream inputStream)
        throws IOException
    {
        String line;
        final StringBuilder sb = new StringBuilder();

        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(
                new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // readLine strips each terminator (\n, \r or \r\n) and the loop appends a single \n,
            // so "a\r\nb" becomes "a\nb\n", any non-empty input ends with \n, and an empty stream
            // gives "".
            while ((line = reader.readLine()) != null)
            {
                sb.append(line).append("\n");
            }
        }
        finally
        {
            // Both the reader and the caller's stream are closed even when reading throws, so the
            // stream passed in cannot be read again afterwards.
            IoUtil.closeQuietly(reader);
            IoUtil.closeQuietly(inputStream);
        }
        return sb.toString();
    }

    /**
     * @return 移行用のデータが含まれているバックアップデータファイル
     */
    public final File getMigrationInfoFile()
        throws FileNotFoundException
    {
        // Only entries with a non-null name ending in ".zip" are candidates, and endsWith is
        // case-sensitive; listFiles is called on migrationStoreDirectory, so that directory must
        // be set before this method runs.
        final ArrayList<DocumentFile> files = new ArrayList<>();
        for (final DocumentFile file : storage.migrationStoreDirectory.listFiles())
        {
            if (file.getName() != null)
            {
                if (file.getName().endsWith(".zip"))
                {
                    files.add(file);
                }
            }
        }
        File file = null;
        // With no candidate the copy is never started, file stays null, and the method throws
        // FileNotFoundException.
        if (files.size() > 0)
        {
            // 並べ替えて先頭のファイルを使用
            Collections.sort(files, new FileComparator(5));
            final DocumentFile source = files.get(0);
            // The callback receives both the reference and the latch; this thread later waits on
            // the latch and reads the reference, so the copied file reaches the caller only
            // through them.
            final AtomicReference<File> reference = new AtomicReference<>();
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final File targetFolder = storage.cacheDir;
            final FileCreateCallback callback = new FileCreateCallback(reference, context, countDownLatch);

            // コピー先フォルダを取得(存在しない場合は作成)
            String targetPath = targetFolder.getAbsolutePath();
            final FolderLookup lookup = new FolderLookup(targetPath, context);
            // A path starting with '/' is tried with FolderLookup directly; a relative path is
            // looked up only when it also starts with the path from y1_2.o(context), and otherwise
            // goes straight to DocumentPaths.mkdirs.
            final boolean absolute = StringSearch.startsWith(targetPath, '/');
            String extension = "";
            DocumentFile target;
            resolve:
            {
                createTarget:
                {
                    if (!absolute)
                    {
                        final String dataPath = y1_2.o(context).getPath();
                        if (!StringChecks.startsWith(targetPath, dataPath))
                        {
                            break createTarget;
                        }
                    }
                    // A folder found by the lookup ends resolution at once; null falls through to
                    // mkdirs.
                    target = (DocumentFile) lookup.find();
                    if (target != null)
                    {
                        break resolve;
                    }
                }
                // A null result from mkdirs leaves target null, which is reported below with
                // FolderErrorTask instead of any copy.
                target = DocumentPaths.mkdirs(context, targetPath, true, true);
                if (target != null)
                {
                    // For a raw file result the lookup is repeated, and its result, null or not,
                    // becomes the target.
                    if (DocumentFiles.isRawFile(target))
                    {
                        target = (DocumentFile) lookup.find();
                    }
                    else
                    {
                        // 取得したフォルダの絶対パス部分を取り除く
                        final String basePath = DocumentFiles.getAbsolutePath(context, target);
                        // Example: targetPath "/storage/emulated/0/Cache/sub" with basePath
                        // "/storage/emulated/0" gives start 0 and end 19, leaving "/Cache/sub" to
                        // walk from target; when basePath is not found, targetPath is kept whole.
                        final int start = StringSearch.indexOf(targetPath, basePath, 0, 2);
                        if (start >= 0)
                        {
                            final int end = basePath.length() + start;
                            if (end < start)
                            {
                                throw new IndexOutOfBoundsException(
                                    "End index (" + end + ") is less than start index (" + start + ").");
                            }
                            targetPath = new StringBuilder()
                                .append(targetPath, 0, start)
                                .append("")
                                .append(targetPath, end, targetPath.length())
                                .toString();
                        }
                        // The remainder passes through g0_2.P before being split, and each segment
                        // is one directory level below target.
                        final String relativePath = g0_2.P(targetPath);
                        final ContentResolver resolver = context.getContentResolver();
                        final ArrayList<?> segments = DocumentPaths.splitPath(relativePath);
                        final int count = segments.size();
                        int index = 0;
                        // パスの各階層をたどり、存在しないフォルダは作成する
                        while (true)
                        {
                            // Once every segment is consumed, target is kept only if writable; an
                            // unwritable last folder leaves the loop and reaches the null
                            // assignment below.
                            if (index >= count)
                            {
                                if (!DocumentFiles.isWritable(context, target))
                                {
                                    break;
                                }
                                break resolve;
                            }
                            final String segment = (String) segments.get(index);
                            index++;
                            try
                            {
                                final DocumentFile child =
                                    DocumentFiles.quickFindChild(target, context, resolver, segment);
                                if (child != null)
                                {
                                    // An existing child that is a file, or a directory that cannot
                                    // be read, stops the walk instead of creating a second entry
                                    // with that name.
                                    if (child.isDirectory() && child.canRead())
                                    {
                                        target = child;
                                        continue;
                                    }
                                    break;
                                }
                                // A null from createDirectory, or any exception from the lookup or
                                // creation, also stops the walk; folders already created stay in
                                // place while target becomes null.
                                target = target.createDirectory(segment);
                                if (target == null)
                                {
                                    break;
                                }
                            }
                            catch (final Exception e)
                            {
                                break;
                            }
                        }
                        // Reached only by a break out of the loop; every successful path leaves
                        // through break resolve instead.
                        target = null;
                    }
                }
                else
                {
                    target = null;
                }
            }

            // All reports below are launched in the callback's uiScope on the main dispatcher.
            final JobScope scope = (JobScope) callback.uiScope;
            if (target == null)
            {
                Coroutines.launch(scope, MainDispatcher.main, new FolderErrorTask(null, callback), 2);
            }
            else
            {
                // Code 5 is sent before any check; each failing check below sends its own code (6,
                // 7, 8, 9 or 10) and sets target to null, so the copy only proceeds when all of
                // them pass.
                Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 5), 2);
                if (!source.isFile())
                {
                    Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 6), 2);
                    target = null;
                }
                else if (!target.isDirectory())
                {
                    Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 7), 2);
                    target = null;
                }
                else if (source.canRead() && DocumentFiles.isWritable(context, target))
                {
                    final DocumentFile parent = source.getParentFile();
                    // Source and target are compared by the absolute path of the source's parent;
                    // equal paths mean the file already sits in the target folder, and code 9
                    // stops the copy. A null parent compares as null and so counts as different.
                    if (!Objects.equals(
                        parent != null ? DocumentFiles.getAbsolutePath(context, parent) : null,
                        DocumentFiles.getAbsolutePath(context, target)))
                    {
                        // A tree document is swapped for the folder from toWritableFolder; a null
                        // result sends code 10 and skips the copy.
                        if (DocumentFiles.isTreeDocument(target))
                        {
                            target = DocumentFiles.toWritableFolder(context, target);
                        }
                        if (target == null)
                        {
                            Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 10), 2);
                        }
                    }
                    else
                    {
                        Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 9), 2);
                        target = null;
                    }
                }
                else
                {
                    Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 8), 2);
                    target = null;
                }
                if (target != null)
                {
                    Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 0), 2);
                    // Free space is measured on the storage root that holds target, not on target
                    // itself.
                    final String storageId = DocumentFiles.getStorageId(context, target);
                    // コピー先ストレージの空き容量を取得
                    long availableBytes;
                    try
                    {
                        final DocumentFile storageRoot = DocumentPaths.fromPath(context, storageId);
                        if (storageRoot != null)
                        {
                            if (DocumentFiles.isRawFile(storageRoot))
                            {
                                final String path = storageRoot.getUri().getPath();
                                Objects.requireNonNull(path);
                                // Raw file roots are measured with StatFs on their path; other
                                // roots are opened read-only through the content resolver and
                                // measured with fstatvfs.
                                availableBytes = new StatFs(path).getAvailableBytes();
                            }
                            else
                            {
                                final ParcelFileDescriptor descriptor = context.getContentResolver()
                                    .openFileDescriptor(storageRoot.getUri(), "r");
                                if (descriptor != null)
                                {
                                    final long blocksAvailable;
                                    final long blockSize;
                                    try
                                    {
                                        final StructStatVfs stat = Os.fstatvfs(descriptor.getFileDescriptor());
                                        blocksAvailable = stat.f_bavail;
                                        blockSize = stat.f_frsize;
                                    }
                                    catch (final Throwable e)
                                    {
                                        try
                                        {
                                            throw e;
                                        }
                                        finally
                                        {
                                            // On failure b2_2.g receives the descriptor and the
                                            // error before the error is rethrown, and the outer
                                            // catch turns it into 0 bytes.
                                            b2_2.g(descriptor, e);
                                        }
                                    }
                                    // f_bavail is the number of blocks free for unprivileged use
                                    // and f_frsize the fragment size, so 1,000,000 blocks of 4096
                                    // bytes give 4,096,000,000 bytes.
                                    availableBytes = blockSize * blocksAvailable;
                                    descriptor.close();
                                }
                                else
                                {
                                    availableBytes = 0L;
                                }
                            }
                        }
                        else
                        {
                            availableBytes = 0L;
                        }
                    }
                    catch (final Throwable e)
                    {
                        // Any failure while measuring counts as zero free space, so the space
                        // check below fails and sends code 1.
                        availableBytes = 0L;
                    }
                    // ファイルサイズに加えて 100MB の空きが必要
                    if (source.length() + 104857600 < availableBytes)
                    {
                        // Reached only when the strict check passes: a 52,428,800-byte source
                        // needs more than 157,286,400 bytes available, and exactly that amount
                        // still sends code 1.
                        final String sourceName = source.getName();
                        final String name = sourceName == null ? "" : sourceName;
                        final String mimeType = DocumentFiles.getMimeType(source);
                        // Forbidden characters are removed before trimming, and a null source name
                        // is treated as "".
                        final String cleanedName = DocumentPaths.removeForbiddenChars(name);
                        // ファイル名の前後の空白と区切り文字を除去
                        int last = cleanedName.length() - 1;
                        boolean startFound = false;
                        int first = 0;
                        // The scan first moves first forward past characters at or below ' ' and
                        // '/', then moves last back the same way; for "  /a b/ " first stops at 3
                        // and last at 5, and after last++ the slice is "a b". A name made only of
                        // such characters yields "".
                        while (first <= last)
                        {
                            final char c = cleanedName.charAt(!startFound ? first : last);
                            final boolean trimmed = !(c > ' ' && c != '/');
                            if (!startFound)
                            {
                                if (!trimmed)
                                {
                                    startFound = true;
                                    continue;
                                }
                                first++;
                                continue;
                            }
                            if (!trimmed)
                            {
                                break;
                            }
                            last--;
                        }
                        last++;
                        // Trailing '.' characters are then passed to StringSearch.trimEnd, so that
                        // "report." becomes "report" before an extension is considered.
                        String fileName = StringSearch.trimEnd(cleanedName.subSequence(first, last).toString(), '.');
                        // MIME タイプから拡張子を補完
                        if (!Objects.equals(mimeType, "application/octet-stream") && !Objects.equals(mimeType, "*/*")
                            || H1_2.i(fileName).length() <= 0)
                        {
                            String mimeExtension;
                            if (mimeType != null)
                            {
                                // application/octet-stream maps to "bin", other types go through
                                // MimeTypeMap, and a null type or unknown mapping leaves extension
                                // at "", which adds nothing.
                                if (mimeType.equals("application/octet-stream"))
                                {
                                    mimeExtension = "bin";
                                }
                                else
                                {
                                    mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                                }
                            }
                            else
                            {
                                mimeExtension = null;
                            }
                            if (mimeExtension != null)
                            {
                                extension = mimeExtension;
                            }
                            // The suffix is added only when missing: "backup" with application/zip
                            // becomes "backup.zip", while "backup.zip" is left as it is.
                            if (extension.length() != 0 && !StringChecks.endsWith(fileName, ".".concat(extension), false))
                            {
                                fileName = StringSearch.trimEnd(fileName + "." + extension, '.');
                            }
                        }
                        // The name is cleaned again and passed through g0_2.P; the same targetName
                        // is used both for the clash check and for creating the file.
                        final String targetName = g0_2.P(DocumentPaths.removeForbiddenChars(fileName));
                        final DocumentFile existing = DocumentFiles.child(target, context, targetName, false);
                        final ConflictResolution skip = ConflictResolution.SKIP;
                        ConflictResolution resolution;
                        // 同名ファイルが存在する場合は処理方法を問い合わせる
                        if (existing != null)
                        {
                            // runBlocking holds this thread until ConflictPrompt returns the
                            // choice made for the existing file.
                            resolution = (ConflictResolution) Coroutines.runBlocking(
                                new ConflictPrompt(scope, null, callback, existing));
                            if (resolution == ConflictResolution.REPLACE)
                            {
                                Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 11), 2);
                                // A replace whose deletion fails sends code 12 and falls back to
                                // SKIP, so the existing file is never written over in place.
                                if (!DocumentFiles.forceDelete(existing, context, false))
                                {
                                    Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 12), 2);
                                    resolution = skip;
                                }
                            }
                        }
                        else
                        {
                            // With no clash the file is created without prompting.
                            resolution = ConflictResolution.CREATE_NEW;
                        }
                        if (resolution != skip)
                        {
                            final Thread thread = Thread.currentThread();
                            // CopyStartTask, given this thread, returns the size to copy; a
                            // negative value abandons the copy before any file is made, and 0
                            // proceeds with hasSize false.
                            final long fileSize = ((Number) Coroutines.runBlocking(
                                new CopyStartTask(scope, null, callback, source, thread))).longValue();
                            if (fileSize >= 0L)
                            {
                                final boolean hasSize = fileSize > 0L;
                                try
                                {
                                    final String sourceMimeType = DocumentFiles.getMimeType(source);
                                    // Ordinal 0 gives makeFile mode 2, ordinals 1 and 2 give mode
                                    // 3, and any other ordinal throws
                                    // NoWhenBranchMatchedException, which the catch below reports
                                    // through ErrorReport.
                                    final int ordinal = resolution.ordinal();
                                    int mode;
                                    if (ordinal != 0)
                                    {
                                        if (ordinal != 1 && ordinal != 2)
                                        {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        mode = 3;
                                    }
                                    else
                                    {
                                        mode = 2;
                                    }
                                    // A null from makeFile sends code 4 and nothing is copied.
                                    final DocumentFile created =
                                        DocumentFiles.makeFile(target, context, targetName, sourceMimeType, mode, 16);
                                    if (created == null)
                                    {
                                        Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 4), 2);
                                    }
                                    if (created != null)
                                    {
                                        // StreamCopier gets the source, the created file, the
                                        // expected size, the hasSize flag and the callback used
                                        // for reporting during the stream copy.
                                        DocumentFiles.copyFileStream(
                                            context,
                                            source,
                                            created,
                                            callback,
                                            new StreamCopier(source, created, hasSize, fileSize, callback));
                                    }
                                }
                                catch (final Exception e)
                                {
                                    Coroutines.launch(scope, MainDispatcher.main, new ErrorReport(null, callback, e, 5), 2);
                                }
                            }
                        }
                    }
                    else
                    {
                        Coroutines.launch(scope, MainDispatcher.main, new CopyReport(null, callback, 1), 2);
                    }
                }
            }
            try
            {
                // await returns only once the latch held by the callback reaches zero; an
                // interrupt is logged, and the reference is read anyway.
                countDownLatch.await();
            }
            catch (final InterruptedException e)
            {
                Logger.error(e);
            }
            // Whatever the callback stored becomes the result, and null ends in
            // FileNotFoundException.
            file = reference.get();
        }
        if (file == null)
        {
            throw new FileNotFoundException("MigrationInfoFile");
        }
        return file;
    }

    /**
     * フォルダ情報を取り出して既存のデータを更新します。
     * <p>
     * 名前が既定のフォルダ名で始まるフォルダは、データベースへの書き込みを行いません。
     *
     * @param table
     *     フォルダ情報
     */
    public final void importFolders(final String table)
        throws JSONException
    {
        // table must be a JSON array of objects carrying id, name, note, numberOfItems and
        // folderOrder, the keys exportFolders writes; a missing key or wrong type throws
        // JSONException and stops the loop, while rows updated earlier stay changed.
        final JSONArray jsonArray = new JSONArray(table);
        final int length = jsonArray.length();
        for (int i = 0; i < length; ++i)
        {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);

            final int id = jsonObject.getInt("id");
            final String name = jsonObject.getString("name");
            final String note = jsonObject.getString("note");
            final int numberOfItems = jsonObject.getInt("numberOfItems");
            final int folderOrder = jsonObject.getInt("folderOrder");
            // startsWith is case-sensitive and matches any prefix, so with a default name such as
            // "Folder" both "Folder" and "Folder 2" are skipped.
            if (name.startsWith(defaultFolderName))
            {
                Logger.debug("skip [%s]", name);
                continue;
            }
            final ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("note", note);
            contentValues.put("folder_order", folderOrder);
            // Rows are only updated by _id, never inserted, so an id with no matching folder row
            // changes nothing; the JSON key folderOrder goes to the folder_order column.
            database.getWritableDatabase().update("folder", contentValues, "_id = ?", new String[]{ String.valueOf(id) });
            Logger.debug("import folder [%s]", name);
        }
    }

    /**
     * アイテム情報を取り出してデータベースに追加します。
     * <p>
     * テーブルにアイテム情報が既に存在している場合や、ファイルが見つからない場合は、データベースへの書き込みを行いません。
     *
     * @param table
     *     アイテム情報
     */
    public final void importItems(final String table)
        throws JSONException
    {
        Logger.debug(table);
        final JSONArray jsonArray = new JSONArray(table);
        final int length = jsonArray.length();
        for (int i = 0; i < length; ++i)
        {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);

            final int id = jsonObject.getInt("id");
            final String title = jsonObject.getString("title");
            final String url = jsonObject.getString("url");
            final String fileName = jsonObject.getString("fileName");
            final String note = jsonObject.getString("note");
            final Date createDate = new Date(jsonObject.getLong("createDate"));
            final boolean pinned = jsonObject.getBoolean("pinned");
            final int folderId = jsonObject.getInt("folderId");
            DocumentFile file = null;
            // Without a tree directory, or when findFile returns null, file stays null and the
            // item is later skipped as not found.
            if (null != fileName && storage.hasTreeDirectory())
            {
                file = FileUtils
                    .findFile(context, storage.captureStoreDirectory, fileName);
            }
            // 既存データを取得
            boolean shouldSkip = false;
            // The duplicate check runs before the file check and matches on filename alone, so
            // importing the same item.json twice inserts each file only once; try-with-resources
            // closes the cursor.
            try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT * FROM item WHERE filename = ?", new String[]{ fileName }))
            {
                if (cursor.moveToNext()) shouldSkip = true;
            }

            if (shouldSkip)
            {
                Logger.debug("skip [%s]: already exists.", fileName);
                continue;
            }
            // An item is inserted only when its file exists in captureStoreDirectory at import
            // time.
            if (null == file || !file.exists())
            {
                Logger.debug("skip [%s]: file not found.", fileName);
                continue;
            }
            final ContentValues contentValues = new ContentValues();
            contentValues.put("title", title);
            contentValues.put("url", url);
            contentValues.put("filename", fileName);
            contentValues.put("note", note);
            // createDate is stored as epoch milliseconds, the same value exportItems writes, so a
            // round trip keeps it unchanged.
            contentValues.put("createdate", createDate.getTime());
            contentValues.put("pinned", pinned);
            contentValues.put("folder_id", folderId);
            // The JSON id is not written; only the listed columns are inserted, and folder_id is
            // copied exactly as given.
            database.getWritableDatabase().insert("item", null, contentValues);
            Logger.debug("import item [%s]", fileName);
        }
    }

    /**
     * フォルダ情報JSONファイルを作成します。
     * <p>
     * 作成したファイルは、すべてのフォルダ情報を含んでいます。
     *
     * @return 作成されたフォルダ情報JSONファイル
     */
    public final File exportFolders()
        throws IOException, JSONException
    {
        final JSONArray jsonArray = new JSONArray();
        // Every folder returned by getFolders is written with the keys importFolders reads, and
        // folder.position goes out as folderOrder.
        final ArrayList<Folder> folders = database.getFolders();
        for (final Folder folder : folders)
        {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", folder.id);
            jsonObject.put("name", folder.name);
            jsonObject.put("note", folder.note);
            jsonObject.put("numberOfItems", folder.numberOfItems);
            jsonObject.put("folderOrder", folder.position);
            jsonArray.put(jsonObject);
        }
        // The output name in cacheDir is fixed, so each export writes to the same path as the one
        // before it.
        final File file = new File(storage.cacheDir, "folder.json");
        CaptureFileManager.writeText(file, jsonArray.toString());
        return file;
    }

    /**
     * アイテム情報JSONファイルを作成します。
     * <p>
     * 作成したファイルは、すべてのアイテム情報を含んでいます。
     *
     * @return 作成されたアイテム情報JSONファイル
     */
    public final File exportItems()
        throws IOException, JSONException
    {
        // Newest items come first, and items with the same createdate are ordered by ascending
        // _id, so the order is stable between exports.
        final String sql = "SELECT * FROM item ORDER BY createdate DESC, _id ASC";
        final JSONArray jsonArray = new JSONArray();
        final ArrayList<Item> items = database.queryItems(sql, null);
        for (final Item item : items)
        {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", item.id);
            jsonObject.put("title", item.title);
            jsonObject.put("url", item.url);
            jsonObject.put("fileName", item.fileName);
            jsonObject.put("note", item.note);
            // Dates are written as epoch milliseconds so importItems can rebuild them with new
            // Date(long).
            jsonObject.put("createDate", item.createDate.getTime());
            jsonObject.put("pinned", item.pinned);
            jsonObject.put("folderId", item.folderId);
            jsonArray.put(jsonObject);
        }
        // Like folder.json, item.json has a fixed path in cacheDir.
        final File file = new File(storage.cacheDir, "item.json");
        CaptureFileManager.writeText(file, jsonArray.toString());
        return file;
    }

    /**
     * データの保存先となるディレクトリを設定します。
     *
     * @param directory
     *     ディレクトリ(null の場合は設定を削除します)
     */
    public final void setDataStoreDirectory(final androidx.documentfile.provider.a_2 directory)
    {
        // Casts and delegates so both overloads share one implementation; an argument that is not
        // a DocumentFile throws ClassCastException.
        setDataStoreDirectory((DocumentFile) directory);
    }

    public final void setDataStoreDirectory(final DocumentFile directory)
    {
        final SharedPreferences preferences = storage.preferences;
        final SharedPreferences.Editor edit = preferences.edit();
        if (null != directory)
        {
            // The directory is saved as its URI string under PREF_KEY_DATA_STORE_DIRECTORY.
            edit.putString(
                "PREF_KEY_DATA_STORE_DIRECTORY",
                directory.getUri().toString());
            // commit writes synchronously, so the new value is stored before initDirectories runs.
            edit.commit();
            storage.initDirectories(context);
        }
        else
        {
            // Clearing removes the key and nulls the capture, thumbnail and migration directories
            // together, so no old directory stays set; cacheDir is left unchanged.
            edit.remove("PREF_KEY_DATA_STORE_DIRECTORY");
            edit.commit();
            storage.captureStoreDirectory = null;
            storage.thumbnailStoreDirectory = null;
            storage.migrationStoreDirectory = null;
        }
    }
}
