/* Stand-in for the OMID SDK's ad-session registry (dead library code). */
package app.omid;

import java.util.ArrayList;

public final class AdSessionRegistry {
    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
    public final ArrayList sessions = new ArrayList();
    public final ArrayList activeSessions = new ArrayList();
}
