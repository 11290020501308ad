// The copy's report job (app.transfer.ResumableJob) under the name that BackupManager uses.
package storage;

import app.transfer.ResumableJob;
import host.CallbackHandler;
import kotlin.coroutines.Continuation;

public final class CopyReport extends ResumableJob {
    public CopyReport(Continuation continuation, CallbackHandler callback, int index) {
        super(continuation, callback, index);
    }
}
