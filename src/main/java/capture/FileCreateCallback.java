/*
 * Bridges callback-driven file creation to a thread that waits on a CountDownLatch. Any name
 * conflict is resolved by choosing CREATE_NEW. When a document result arrives, it is converted to
 * a File and stored in the shared AtomicReference, and then the latch is released. The waiting
 * thread reads resultRef once await returns.
 */
package capture;

import host.CallbackHandler;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import conflicts.ConflictRequest;

import documents.DocumentFiles;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import options.ConflictResolution;

public final class FileCreateCallback extends CallbackHandler {
    public final Context appContext;
    public final CountDownLatch latch;
    public final AtomicReference resultRef;

    public FileCreateCallback(AtomicReference atomicReference, Context context, CountDownLatch countDownLatch) {
        super(5);
        this.resultRef = atomicReference;
        this.appContext = context;
        this.latch = countDownLatch;
    }

    @Override
    public final void onCreateFailed(androidx.documentfile.provider.a_2 document, ConflictRequest request) {
        // Resolve the name conflict by creating a new file.
        ConflictResolution choice = ConflictResolution.CREATE_NEW;
        request.callback.complete(choice);
    }

    @Override
    public final void onFileResult(Object result) {
        // Results of any other type neither set resultRef nor release the latch.
        if (result instanceof androidx.documentfile.provider.a_2) {
            File file = DocumentFiles.toFile(this.appContext, (androidx.documentfile.provider.a_2) result);
            // The file is set before countDown, so a thread released from await sees it.
            this.resultRef.set(file);
            this.latch.countDown();
        }
    }

    @Override
    public final long onWorkerThread(Object result, Thread thread) {
        // Nothing to do on the worker thread, and no progress reports.
        return 0L;
    }
}
