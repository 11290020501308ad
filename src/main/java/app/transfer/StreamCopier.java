package app.transfer;

import host.CallbackHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import completion.CopyCompletionTask;

import periodic.PeriodicProgressTask;

import progress.ProgressTicker;

import kotlin.Unit;

/**
 * Copies one stream into another and owns both. Both are closed before invoke returns or throws.
 */
public final class StreamCopier extends Lambda implements Function2 {
    public final androidx.documentfile.provider.DocumentFile $input;
    public final CallbackHandler $this_copyStream;
    public final androidx.documentfile.provider.DocumentFile $output;
    public final boolean $reportProgress;
    public final long $totalSize;

    /**
     * totalSize goes to the periodic task, and the ticker gets the input's own length from n().
     */
    public StreamCopier(androidx.documentfile.provider.DocumentFile input, androidx.documentfile.provider.DocumentFile output, boolean reportProgress, long totalSize, CallbackHandler callbackHandler) {
        super(2);
        this.$input = input;
        this.$output = output;
        this.$reportProgress = reportProgress;
        this.$totalSize = totalSize;
        this.$this_copyStream = callbackHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Job progressJob = null;
        // Casts fail with ClassCastException unless obj is an InputStream and obj2 an
        // OutputStream.
        InputStream inputStream = (InputStream) obj;
        OutputStream outputStream = (OutputStream) obj2;
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        androidx.documentfile.provider.DocumentFile input = this.$input;
        androidx.documentfile.provider.DocumentFile output = this.$output;
        long totalSize = this.$totalSize;
        try {
            Ref.LongRef totalRead = new Ref.LongRef();
            Ref.IntRef readCount = new Ref.IntRef();
            long inputLength = input.length();
            // Progress is only reported for inputs larger than 10 MiB
            if (this.$reportProgress && inputLength > 10485760) {
                progressJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicProgressTask(totalSize, new ProgressTicker(totalRead, inputLength, readCount, this.$this_copyStream), null));
            } else {
                progressJob = null;
            }
            // Copies 8 KiB at a time. read returns -1 only at end of stream, and partial reads are
            // written exactly as read.
            byte[] buffer = new byte[8192];
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
                // Both counters are read by the progress ticker while this loop runs.
                totalRead.element += read;
                readCount.element += read;
            }
            // Progress stops before the completion task is launched on the main dispatcher.
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            CoroutineScope scope = (CoroutineScope) this.$this_copyStream.uiScope;
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CopyCompletionTask(null, this.$this_copyStream, output));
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
        // On success cancel may run a second time after the earlier call.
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
        // Reached only after a complete copy with no exception.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape invoke without a throws clause.
        throw (T) thrown;
    }
}
