/*
 * Backs the tests' storage with real folders on this machine. register installs the documents
 * provider and clears the app's held singletons. folder makes a directory under Robolectric's
 * external storage, and treeUri turns that directory into the Uri a folder picker would return.
 * Tests call register first, then hand treeUri(folder(...)) to the storage screen or the backup
 * manager.
 */
package host;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

import org.robolectric.Robolectric;

/**
 * Test helper: plays the device's documents provider (FileDocumentsProvider over this machine's
 * folders) and gives the tree Uri that the folder picker would answer for a folder.
 */
public final class TestDocuments {
    private TestDocuments() {
    }

    /**
     * Registers the provider with the Robolectric content resolver, and lets the app's singletons
     * start anew, as in a new process.
     */
    public static void register() {
        // Clearing the three held instances makes the next access build them again against this
        // test's files, rather than reusing ones built by an earlier test.
        capture.CaptureDatabase.instance.set(null);
        capture.CaptureFileManager.instance.set(null);
        capture.CapturePreferences.instance.set(null);
        ProviderInfo info = new ProviderInfo();
        info.authority = FileDocumentsProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // Both read and write require MANAGE_DOCUMENTS, the usual guard of a documents provider.
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        // create(info) registers the provider under info.authority, so DocumentsContract Uris with
        // that authority resolve to it.
        Robolectric.buildContentProvider(FileDocumentsProvider.Host.class).create(info);
    }

    /** A new folder of that name in the served storage. */
    public static File folder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        // mkdirs does not fail when the folder already exists, so an existing folder is returned
        // with whatever it holds.
        folder.mkdirs();
        return folder;
    }

    /** The tree Uri of a folder in the served storage, as the folder picker returns it. */
    public static Uri treeUri(File folder) {
        // The document id is taken from the provider itself, so the tree Uri and the provider
        // agree on how a file is named.
        return DocumentsContract.buildTreeDocumentUri(FileDocumentsProvider.AUTHORITY, FileDocumentsProvider.documentId(folder));
    }
}
