// Stand-in for AndroidX DocumentFile under the short name that the tree uses: the base of
// DocumentFile (its only subclass): DocumentFile's members and the letter names for them.
package androidx.documentfile.provider;

import android.net.Uri;

public abstract class a_2 {
    a_2() {
    }

    public abstract DocumentFile getParentFile();

    public abstract DocumentFile findFile(String displayName);

    public abstract DocumentFile createFile(String mimeType, String displayName);

    public abstract DocumentFile createDirectory(String displayName);

    public abstract Uri getUri();

    public abstract String getName();

    public abstract String getType();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract long lastModified();

    public abstract long length();

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract boolean delete();

    public abstract boolean exists();

    public abstract DocumentFile[] listFiles();

    public abstract boolean renameTo(String displayName);

    public final boolean a() {
        return canRead();
    }

    public final boolean b() {
        return canWrite();
    }

    public final DocumentFile c(String displayName) {
        return createDirectory(displayName);
    }

    public final DocumentFile d(String mimeType, String displayName) {
        return createFile(mimeType, displayName);
    }

    public final boolean e() {
        return delete();
    }

    public final boolean f() {
        return exists();
    }

    public final DocumentFile g(String displayName) {
        return findFile(displayName);
    }

    public final String h() {
        return getName();
    }

    public final DocumentFile i() {
        return getParentFile();
    }

    public final String j() {
        return getType();
    }

    public final Uri k() {
        return getUri();
    }

    public final boolean l() {
        return isDirectory();
    }

    public final boolean m() {
        return isFile();
    }

    public final long n() {
        return length();
    }

    public final DocumentFile[] o() {
        return listFiles();
    }
}
