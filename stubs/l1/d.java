// The copy's stream job (app.transfer.StreamCopier) under the obfuscated name that StorageExporter uses.
package l1;

import androidx.documentfile.provider.a_2;
import app.transfer.StreamCopier;
import host.CallbackHandler;

public final class d extends StreamCopier {
    public d(a_2 input, a_2 output, boolean reportProgress, long totalSize, CallbackHandler callback) {
        super(input, output, reportProgress, totalSize, callback);
    }
}
