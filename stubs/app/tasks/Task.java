/* Stand-in for Play services' Task (dead library code): a result or exception and the listeners waiting for it. */
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task {
    public final ArrayList<ListenerForwarder> queue = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        notifyListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        notifyListeners();
    }

    public Task addOnSuccessListener(Executor executor, Listener listener) {
        return addListener(executor, listener);
    }

    /**
     * Play services calls a failure listener only on failure and a success listener only on
     * success; here both kinds run on every completion.
     */
    public Task addOnFailureListener(Executor executor, Listener listener) {
        return addListener(executor, listener);
    }

    private Task addListener(Executor executor, Listener listener) {
        synchronized (this) {
            queue.add(new ListenerForwarder(executor, listener));
        }
        notifyListeners();
        return this;
    }

    /** Delivers the queued listeners once the task is complete. */
    public void notifyListeners() {
        ArrayList<ListenerForwarder> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (ListenerForwarder forwarder : ready) {
            forwarder.deliver(this);
        }
    }
}
