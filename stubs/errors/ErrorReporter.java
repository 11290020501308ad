/* The crash-reporting facade of the hosts-list loader: hands the error to the app's logger. */
package errors;

import logging.Logger;

public final class ErrorReporter {
    public static void report(Throwable throwable) {
        Logger.logException(throwable);
    }
}
