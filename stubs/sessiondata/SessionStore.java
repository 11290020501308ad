package sessiondata;

/**
 * Stand-in for Firebase Sessions' session datastore: the session id generator.
 */
public class SessionStore {
    public Generator generator;

    /** Generates a new session id. */
    public interface Generator {
        Object generate(Object previous);
    }
}
