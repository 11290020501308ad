/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class UncaughtHandler {
    public final AtomicBoolean handling = new AtomicBoolean();
}
