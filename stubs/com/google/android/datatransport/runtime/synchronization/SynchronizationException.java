/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
