// A child file with its name (files.FileUtils.findFiles), under the obfuscated name that ItemStore reads:
// a is the name, b the file.
package androidx.documentfile.provider;

import android.util.Pair;

public final class b_2 extends Pair<String, DocumentFile> {
    public final String a;
    public final DocumentFile b;

    public b_2(String name, DocumentFile file) {
        super(name, file);
        this.a = name;
        this.b = file;
    }
}
