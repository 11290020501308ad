package app.log;

/**
 * The input helpers' name for the log facade: an instance whose calls go to logging.Logger.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void warn(String format, Object... args) {
        logging.Logger.warn(format, args);
    }
}
