package sessions;

/**
 * Stand-in for Firebase Sessions' session configs; EMPTY is the value used after a corrupt store.
 */
public class SessionConfigs {
    public static final SessionConfigs EMPTY = new SessionConfigs();
}
