/*
 * Copies an input stream to an output stream in 8 KiB chunks, can run a periodic progress job
 * alongside, and on success launches a completion task on the main dispatcher. The copy loop adds
 * to two holders that are also given to the ProgressTicker, so the progress job can read the
 * running totals during the copy. On success and on failure alike, the progress job is cancelled
 * and both streams are closed. Any throwable from the copy is rethrown unchanged after cleanup.
 */
package app.transfer;

import host.CallbackHandler;

import functions.BinaryFunction;

import kotlin.jvm.internal.Lambda;
import intrinsics.IntHolder;
import intrinsics.LongHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jobs.GlobalJobScope;
import jobs.JobHandle;
import jobs.JobScope;
import jobs.Launcher;

import dispatchers.MainDispatcher;

import completion.CopyCompletionTask;

import periodic.PeriodicProgressTask;

import progress.ProgressTicker;


import kotlin.Unit;

public class StreamCopier extends Lambda<Object> implements BinaryFunction {
    public final androidx.documentfile.provider.a_2 $input;
    public final CallbackHandler $this_copyStream;
    public final androidx.documentfile.provider.a_2 $output;
    public final boolean $reportProgress;
    public final long $totalSize;

    public StreamCopier(androidx.documentfile.provider.a_2 input, androidx.documentfile.provider.a_2 output, boolean reportProgress, long totalSize, CallbackHandler callbackHandler) {
        super(2);
        this.$input = input;
        this.$output = output;
        this.$reportProgress = reportProgress;
        this.$totalSize = totalSize;
        this.$this_copyStream = callbackHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JobHandle progressJob = null;
        InputStream inputStream = (InputStream) obj;
        OutputStream outputStream = (OutputStream) obj2;
        // Both stream arguments must be non-null; checkNotNullParameter throws before any byte is
        // read.
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        androidx.documentfile.provider.a_2 input = this.$input;
        androidx.documentfile.provider.a_2 output = this.$output;
        long totalSize = this.$totalSize;
        try {
            LongHolder totalRead = new LongHolder();
            IntHolder readCount = new IntHolder();
            // input.n() gives the length used for the threshold and for the ticker, while the
            // constructor's totalSize goes to the periodic task.
            long inputLength = input.n();
            // Progress is only reported for inputs larger than 10 MiB
            if (this.$reportProgress && inputLength > 10485760) {
                // Example: with reportProgress true, a 20971520-byte input starts the job, but an
                // input of exactly 10485760 bytes does not, because the test is strictly greater.
                progressJob = Launcher.launch(GlobalJobScope.INSTANCE, null, new PeriodicProgressTask(totalSize, new ProgressTicker(totalRead, inputLength, readCount, this.$this_copyStream), null), 3);
            } else {
                progressJob = null;
            }
            // Each read fills at most 8192 bytes; only the count actually read is written and
            // added to the counters.
            byte[] buffer = new byte[8192];
            // The loop ends only at end of stream (-1); a read that returns 0 just goes round
            // again.
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
                totalRead.value += read;
                // readCount is an int, so it wraps after 2147483647 bytes, while totalRead is a
                // long.
                readCount.value += read;
            }
            // The output is closed before success is reported, so a failed final flush fails the copy.
            outputStream.close();
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            JobScope scope = (JobScope) this.$this_copyStream.scope;
            // The completion task runs in the handler's own scope on the main dispatcher and
            // receives the output document.
            Launcher.launch(scope, MainDispatcher.main, new CopyCompletionTask(null, this.$this_copyStream, output), 2);
        } catch (Throwable th) {
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            try {
                inputStream.close();
            } catch (IOException ignored3) {
            }
            try {
                outputStream.close();
            } catch (IOException ignored4) {
            }
            throw rethrow(th);
        }
        // On success the job is cancelled a second time, which repeats the earlier cancel, and the
        // already closed output is closed again.
        if (progressJob != null) {
            progressJob.cancel(null);
        }
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
        try {
            outputStream.close();
        } catch (IOException ignored2) {
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets the call site write throw rethrow(th), which ends the
        // catch block under Java's flow rules; the method itself never returns.
        throw (T) thrown;
    }
}
