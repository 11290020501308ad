/*
 * A minimal log sink: only kind 1 writes to Logcat, under one fixed tag.
 */
package app.logging;

import android.util.Log;

/**
 * A log tree of the Logger facade. Kind 1 writes to Logcat; kind 0 (the forest itself) writes nothing.
 */
public final class LogTree {
    public final int kind;

    public LogTree(int kind) {
        this.kind = kind;
    }

    public void log(int priority, Throwable t, String message) {
        if (kind != 1) {
            return;
        }
        // A null message becomes empty, so only the stack trace is written.
        String text = message == null ? "" : message;
        if (t != null) {
            // Message "x" with a throwable gives "x", a newline, then the trace; an empty message
            // gives the trace alone.
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, "CaptureClipper", text);
    }
}
