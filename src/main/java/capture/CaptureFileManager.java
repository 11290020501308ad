/*
 * Manages capture files in a user-chosen Storage Access Framework tree, whose URI is kept in
 * shared preferences, plus the app cache directory for zip files. The constructor reads that URI
 * and opens the tree root and its "thumbnail" and "migration" subfolders; failures are logged and
 * sent through CrashReporter. Static helpers write UTF-8 text, zip files and format timestamps.
 * The shared SimpleDateFormat is used only under lock, because that class is not thread-safe.
 * Thumbnail creation returns null unless the thumbnail folder was found.
 */
package capture;

import files.FileUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.format.Time;

import androidx.documentfile.provider.DocumentFile;

import crash.CrashReporter;

import documents.DocumentFiles;

import ioutil.IoUtil;

import logging.Logger;

import prefs.PreferenceNames;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class CaptureFileManager {
    /**
     * Output is 14 digits, year first down to seconds. Use it only through formatTimestamp.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final AtomicReference instance = new AtomicReference();
    /**
     * Guards every use of dateFormat.
     */
    public static final Object lock = new Object();
    public final File cacheDir;
    /**
     * Root of the stored tree; it stays null when no URI is stored.
     */
    public androidx.documentfile.provider.TreeDocumentFile captureStoreDirectory;
    /**
     * Stays null when the root's f() is false or no "migration" entry is found.
     */
    public androidx.documentfile.provider.a_2 migrationStoreDirectory;
    public final SharedPreferences preferences;
    /**
     * Stays null when the root's f() is false or no "thumbnail" entry is found; createImageFile
     * depends on it.
     */
    public androidx.documentfile.provider.a_2 thumbnailStoreDirectory;

    public CaptureFileManager(Context context) {
        File cacheDir = context.getCacheDir();
        this.cacheDir = cacheDir;
        this.preferences = context.getSharedPreferences(PreferenceNames.defaultName(context), 0);
        // A SecurityException from initDirectories escapes the constructor, so getInstance throws
        // and caches nothing.
        initDirectories(context);
    }

    /**
     * The first call builds and caches the manager; later calls ignore their context argument.
     */
    public static CaptureFileManager getInstance(Context context) {
        AtomicReference atomicReference = instance;
        CaptureFileManager captureFileManager = (CaptureFileManager) atomicReference.get();
        if (captureFileManager == null) {
            captureFileManager = new CaptureFileManager(context);
            atomicReference.set(captureFileManager);
        }
        return captureFileManager;
    }

    /**
     * Truncates any existing content (append is false) and writes UTF-8. On success the writer is
     * closed here; the quiet closes in finally cover the failure path.
     */
    public static void writeText(File file, String text) throws IOException {
        FileOutputStream fileOutputStream = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8));
            bufferedWriter.write(text);
            bufferedWriter.flush();
            bufferedWriter.close();
        } finally {
            IoUtil.closeQuietly(fileOutputStream);
            IoUtil.closeQuietly(bufferedWriter);
        }
    }

    /**
     * Each input becomes one entry named by its bare file name, so two inputs with the same name
     * make ZipOutputStream throw ZipException. An empty files array yields a zip with no entries.
     */
    public static void zipFiles(File zipFile, File... files) throws IOException {
        // One 1 KB copy buffer is reused for every entry.
        byte[] buffer = new byte[1024];
        InputStream inputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            // java.nio.file.Files is available only from API 26. Older devices use the stream
            // constructors, which write the same bytes.
            if (Build.VERSION.SDK_INT >= 26) {
                zipOutputStream = new ZipOutputStream(Files.newOutputStream(zipFile.toPath()));
            } else {
                zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            }
            for (File source : files) {
                zipOutputStream.putNextEntry(new ZipEntry(source.getName()));
                if (Build.VERSION.SDK_INT >= 26) {
                    inputStream = Files.newInputStream(source.toPath());
                } else {
                    inputStream = new FileInputStream(source);
                }
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    zipOutputStream.write(buffer, 0, read);
                }
                zipOutputStream.closeEntry();
                // Closing each input after its entry keeps only one source open at a time; the
                // finally block closes the one left open if an exception occurs partway.
                IoUtil.closeQuietly(inputStream);
            }
        } finally {
            IoUtil.closeQuietly(inputStream);
            IoUtil.closeQuietly(zipOutputStream);
        }
    }

    public final DocumentFile createImageFile(Context context, Date date) {
        if (!hasThumbnailDirectory()) {
            return null;
        }
        String timestamp = formatTimestamp(date);
        String fileName = DocumentFiles.uniqueFileName(context, this.thumbnailStoreDirectory, timestamp + ".png");
        return this.thumbnailStoreDirectory.d("image/*", fileName);
    }

    /**
     * Only builds a path in the cache directory from the local time, as 14 digits plus ".zip",
     * without creating the file. Two calls in the same second give the same path.
     */
    public final File createZipFile() {
        Time time = new Time();
        time.setToNow();
        return new File(this.cacheDir, time.format("%Y%m%d%H%M%S") + ".zip");
    }

    public final boolean hasTreeDirectory() {
        androidx.documentfile.provider.TreeDocumentFile directory = this.captureStoreDirectory;
        return directory != null && directory.f();
    }

    public final boolean hasThumbnailDirectory() {
        androidx.documentfile.provider.a_2 directory = this.thumbnailStoreDirectory;
        return directory != null && directory.f();
    }

    /**
     * Logs a RuntimeException carrying the message. It records the stored URI and the root's h()
     * value, or "<NULL>", as breadcrumbs, then records the exception and asks for pending reports
     * to be sent.
     */
    public final void reportInitError(String storedUri, String message) {
        RuntimeException runtimeException = new RuntimeException(message);
        androidx.documentfile.provider.TreeDocumentFile directory = this.captureStoreDirectory;
        String directoryName = directory != null ? directory.h() : "<NULL>";
        Logger.logException(runtimeException);
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.log("initDirectories: ".concat(storedUri));
        reporter.log("captureStoreDirectory: " + directoryName);
        reporter.recordException(runtimeException);
        reporter.sendUnsentReports();
    }

    // Opens the storage tree saved in the preferences and its thumbnail and migration folders.
    public final void initDirectories(Context context) {
        // With no stored value, every directory field stays null and nothing is reported.
        String storedUri = this.preferences.getString("PREF_KEY_DATA_STORE_DIRECTORY", null);
        if (storedUri != null) {
            try {
                Uri uri = Uri.parse(storedUri);
                String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                // If the URI already names a document inside the tree, that document is used;
                // otherwise the tree root is used.
                String documentId = DocumentsContract.isDocumentUri(context, uri) ? DocumentsContract.getDocumentId(uri)
                        : treeDocumentId;
                this.captureStoreDirectory = new androidx.documentfile.provider.TreeDocumentFile(null, context,
                        DocumentsContract.buildDocumentUriUsingTree(uri, documentId));
                // The subfolders are looked up only when the root's f() is true; otherwise they
                // stay null and no error is reported.
                if (this.captureStoreDirectory.f()) {
                    this.thumbnailStoreDirectory = FileUtils.findFile(context, this.captureStoreDirectory, "thumbnail");
                    this.migrationStoreDirectory = FileUtils.findFile(context, this.captureStoreDirectory, "migration");
                    // A missing thumbnail folder is reported, but a missing migration folder is
                    // not.
                    if (this.thumbnailStoreDirectory == null) {
                        reportInitError(storedUri, "thumbnailStoreDirectory is null");
                        return;
                    }
                }
            } catch (SecurityException e) {
                // Reported and then rethrown, so the caller still sees the SecurityException.
                reportInitError(storedUri, "caught SecurityException");
                throw e;
            }
        }
    }

    public static String formatTimestamp(Date date) {
        synchronized (lock) {
            return dateFormat.format(date);
        }
    }
}
