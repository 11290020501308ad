/* Stand-in for Play services' Preconditions (dead library code): the two checks TaskHelper calls. */
package app.checks;

import android.os.Looper;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
