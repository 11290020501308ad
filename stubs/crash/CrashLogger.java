// The capture detail's name for the crash reporter stand-in.
package crash;

public final class CrashLogger {

    private CrashLogger() {
    }

    public static CrashReporter getInstance() {
        return CrashReporter.getInstance();
    }
}
