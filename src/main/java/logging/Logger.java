/*
 * Formats a message once, then hands it with its priority and throwable to each LogTree in
 * treeArray. The public methods differ only in Android log priority and in whether a throwable is
 * passed.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;

import app.logging.LogTree;

/**
 * The app's log facade: each call goes to every planted tree (BaseApplication plants a debug tree).
 */
public final class Logger {
    public static final LogTree forest = new LogTree(0);
    public static final ArrayList trees = new ArrayList();
    /**
     * Volatile, so readers always see a whole replaced array. It starts empty, and calls do
     * nothing until trees are set.
     */
    public static volatile LogTree[] treeArray = new LogTree[0];

    private Logger() {
    }

    private static void log(int priority, Throwable t, String format, Object... args) {
        // A null format gives a null message, and without args the format is used as is, so a
        // literal % is not parsed. For example, debug("saved %d", 3) yields "saved 3".
        String message = format == null ? null : (args == null || args.length == 0 ? format : String.format(format, args));
        for (LogTree tree : treeArray) {
            tree.log(priority, t, message);
        }
    }

    public static void debug(String format, Object... args) {
        log(Log.DEBUG, null, format, args);
    }

    public static void info(String format, Object... args) {
        log(Log.INFO, null, format, args);
    }

    public static void warn(String format, Object... args) {
        log(Log.WARN, null, format, args);
    }

    public static void error(String format, Object... args) {
        log(Log.ERROR, null, format, args);
    }

    public static void error(Throwable t) {
        log(Log.ERROR, t, null);
    }

    public static void error(Throwable t, String format, Object... args) {
        log(Log.ERROR, t, format, args);
    }

    public static void logException(Throwable t) {
        log(Log.ERROR, t, null);
    }
}
