// The copy's stream job (app.transfer.StreamCopier) under the name that BackupManager uses.
package storage;

import androidx.documentfile.provider.a_2;
import app.transfer.StreamCopier;
import host.CallbackHandler;

public final class CopyCompletion extends StreamCopier {
    public CopyCompletion(a_2 input, a_2 output, boolean reportProgress, long totalSize, CallbackHandler callback) {
        super(input, output, reportProgress, totalSize, callback);
    }
}
