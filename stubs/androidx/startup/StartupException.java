/* Stand-in for androidx.startup's StartupException (dead library code). */
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
