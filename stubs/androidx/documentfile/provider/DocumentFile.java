// Stand-in for AndroidX DocumentFile (an AAR, not usable here): a file in a document tree, served by
// DocumentsContract, or a plain java.io.File. Only the members that the app calls.
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public abstract class DocumentFile extends a_2 {
    private final DocumentFile parent;

    DocumentFile(DocumentFile parent) {
        this.parent = parent;
    }

    public static DocumentFile fromFile(File file) {
        return new RawDocumentFile(null, file);
    }

    /**
     * This stub has no API-level check; AndroidX's fromTreeUri returns null below API 21.
     */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new TreeDocumentFile(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public DocumentFile getParentFile() {
        return parent;
    }

    public DocumentFile findFile(String displayName) {
        for (DocumentFile file : listFiles()) {
            if (displayName.equals(file.getName())) {
                return file;
            }
        }
        return null;
    }

    static final class RawDocumentFile extends DocumentFile {
        private File file;

        RawDocumentFile(DocumentFile parent, File file) {
            super(parent);
            this.file = file;
        }

        @Override
        public DocumentFile createFile(String mimeType, String displayName) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            File target = new File(file, extension != null ? displayName + "." + extension : displayName);
            try {
                target.createNewFile();
                return new RawDocumentFile(this, target);
            } catch (IOException e) {
                // An IOException gives null here with nothing logged, unlike AndroidX's
                // RawDocumentFile, which also logs a warning.
                return null;
            }
        }

        @Override
        public DocumentFile createDirectory(String displayName) {
            File target = new File(file, displayName);
            return target.isDirectory() || target.mkdir() ? new RawDocumentFile(this, target) : null;
        }

        @Override
        public Uri getUri() {
            return Uri.fromFile(file);
        }

        @Override
        public String getName() {
            return file.getName();
        }

        @Override
        public String getType() {
            if (file.isDirectory()) {
                return null;
            }
            int dot = file.getName().lastIndexOf('.');
            String type = dot < 0 ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1).toLowerCase());
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public boolean isDirectory() {
            return file.isDirectory();
        }

        @Override
        public boolean isFile() {
            return file.isFile();
        }

        @Override
        public long lastModified() {
            return file.lastModified();
        }

        @Override
        public long length() {
            return file.length();
        }

        @Override
        public boolean canRead() {
            return file.canRead();
        }

        @Override
        public boolean canWrite() {
            return file.canWrite();
        }

        @Override
        public boolean delete() {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // A child that cannot be deleted is passed over without a log; AndroidX also
                    // goes on to the next child but logs a warning.
                    new RawDocumentFile(this, child).delete();
                }
            }
            return file.delete();
        }

        @Override
        public boolean exists() {
            return file.exists();
        }

        @Override
        public DocumentFile[] listFiles() {
            ArrayList<DocumentFile> list = new ArrayList<>();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    list.add(new RawDocumentFile(this, child));
                }
            }
            return list.toArray(new DocumentFile[0]);
        }

        @Override
        public boolean renameTo(String displayName) {
            File target = new File(file.getParentFile(), displayName);
            if (file.renameTo(target)) {
                file = target;
                return true;
            }
            return false;
        }
    }
}
