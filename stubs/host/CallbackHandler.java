// Stand-in for SimpleStorage's FileCallback (com.anggrayudi:storage, an AAR that is not usable here):
// the callback of a file copy. Only the members that the app's copies use.
package host;

import androidx.documentfile.provider.a_2;

import conflicts.ConflictRequest;
import jobs.JobScope;
import kotlinx.coroutines.CoroutineScope;
import options.ConflictResolution;

public abstract class CallbackHandler {
    /** The scope that the copy posts its reports in (on the main dispatcher). */
    public CoroutineScope uiScope;
    /** uiScope under the names that the copies read it by. */
    public final CoroutineScope scope, a_3;

    public CallbackHandler(int mask) {
        this.uiScope = this.scope = this.a_3 = new JobScope();
    }

    /** A file of the same name exists in the target: answer through request.callback. */
    public void onCreateFailed(a_2 destination, ConflictRequest request) {
        request.callback.complete(ConflictResolution.CREATE_NEW);
    }

    /** The copy finished; result is the new file. */
    public void onFileResult(Object result) {
    }

    /** The copy starts on thread; returns the progress report interval in ms (0: none, negative: cancel). */
    public long onWorkerThread(Object file, Thread thread) {
        return 0L;
    }
}
