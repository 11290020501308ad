// kotlinx Dispatchers under the obfuscated name that StorageExporter reads: a is the default dispatcher.
package p5;

import w5.e_2;

public final class B_2 {
    public static final e_2 a = new e_2();

    private B_2() {
    }
}
