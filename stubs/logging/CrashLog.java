// The crash reporter (crash.CrashReporter) under the name that PreviewActivity calls.
package logging;

import crash.CrashReporter;

public final class CrashLog {
    private CrashLog() {
    }

    public static CrashReporter getInstance() {
        return CrashReporter.getInstance();
    }
}
