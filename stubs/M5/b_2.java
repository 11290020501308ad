// The app's log facade (logging.Logger) under the obfuscated name that the exporters call: a is debug,
// b is error, c.b is warn.
package M5;

import logging.Logger;

public final class b_2 {
    public static final b_2 c = new b_2();

    private b_2() {
    }

    public static void a(String format, Object... args) {
        Logger.debug(format, args);
    }

    public static void b(Throwable t, String format, Object... args) {
        Logger.error(t, format, args);
    }

    public void b(String format, Object... args) {
        Logger.warn(format, args);
    }
}
