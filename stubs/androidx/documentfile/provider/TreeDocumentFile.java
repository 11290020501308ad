// Stand-in for AndroidX TreeDocumentFile: a file in a document tree, served by DocumentsContract.
package androidx.documentfile.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.text.TextUtils;

import java.util.ArrayList;

public class TreeDocumentFile extends DocumentFile {
    private final Context context;
    private Uri uri;

    public TreeDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    private DocumentFile create(String mimeType, String displayName) {
        try {
            Uri result = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return result != null ? new TreeDocumentFile(this, context, result) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        return create(mimeType, displayName);
    }

    @Override
    public DocumentFile createDirectory(String displayName) {
        return create(Document.MIME_TYPE_DIR, displayName);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    private String queryString(String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private long queryLong(String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private String rawType() {
        return queryString(Document.COLUMN_MIME_TYPE);
    }

    @Override
    public String getName() {
        return queryString(Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String getType() {
        String type = rawType();
        return Document.MIME_TYPE_DIR.equals(type) ? null : type;
    }

    @Override
    public boolean isDirectory() {
        return Document.MIME_TYPE_DIR.equals(rawType());
    }

    @Override
    public boolean isFile() {
        String type = rawType();
        return !Document.MIME_TYPE_DIR.equals(type) && !TextUtils.isEmpty(type);
    }

    @Override
    public long lastModified() {
        return queryLong(Document.COLUMN_LAST_MODIFIED);
    }

    @Override
    public long length() {
        return queryLong(Document.COLUMN_SIZE);
    }

    @Override
    public boolean canRead() {
        // Only checks that a MIME type is present, unlike AndroidX, which first returns false when
        // the caller lacks read permission on the URI.
        return !TextUtils.isEmpty(rawType());
    }

    @Override
    public boolean canWrite() {
        // Skips the write-permission check on the URI that AndroidX makes before it reads the type
        // and flags.
        String type = rawType();
        int flags = (int) queryLong(Document.COLUMN_FLAGS);
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if ((flags & Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (Document.MIME_TYPE_DIR.equals(type)) {
            return (flags & Document.FLAG_DIR_SUPPORTS_CREATE) != 0;
        }
        return (flags & Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    @Override
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean exists() {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public DocumentFile[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentFile> list = new ArrayList<>();
        try (Cursor c = resolver.query(children, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new TreeDocumentFile(this, context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            // An unreadable folder lists as empty.
        }
        return list.toArray(new DocumentFile[0]);
    }

    @Override
    public boolean renameTo(String displayName) {
        try {
            Uri result = DocumentsContract.renameDocument(context.getContentResolver(), uri, displayName);
            if (result != null) {
                uri = result;
                return true;
            }
        } catch (Exception e) {
            // fall through
        }
        return false;
    }
}
