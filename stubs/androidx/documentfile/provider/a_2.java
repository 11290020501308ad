// Stand-in for AndroidX DocumentFile under the obfuscated name that the tree uses: the base of
// DocumentFile (its only subclass), with the obfuscated member letters.
package androidx.documentfile.provider;

import android.net.Uri;

public abstract class a_2 {
    a_2() {
    }

    private DocumentFile self() {
        return (DocumentFile) this;
    }

    public final boolean a() {
        return self().canRead();
    }

    public final boolean b() {
        return self().canWrite();
    }

    public final DocumentFile c(String displayName) {
        return self().createDirectory(displayName);
    }

    public final DocumentFile d(String mimeType, String displayName) {
        return self().createFile(mimeType, displayName);
    }

    public final boolean e() {
        return self().delete();
    }

    public final boolean f() {
        return self().exists();
    }

    public final DocumentFile g(String displayName) {
        return self().findFile(displayName);
    }

    public final String h() {
        return self().getName();
    }

    public final DocumentFile i() {
        return self().getParentFile();
    }

    public final String j() {
        return self().getType();
    }

    public final Uri k() {
        return self().getUri();
    }

    public final boolean l() {
        return self().isDirectory();
    }

    public final boolean m() {
        return self().isFile();
    }

    public final long n() {
        return self().length();
    }

    public final DocumentFile[] o() {
        return self().listFiles();
    }
}
