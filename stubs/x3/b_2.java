// The crash reporter (crash.CrashReporter) under the obfuscated name that PreviewCaptureExporter calls:
// a() is getInstance, b is log.
package x3;

import crash.CrashReporter;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(String message) {
        CrashReporter.getInstance().log(message);
    }
}
