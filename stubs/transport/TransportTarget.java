/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

import urgency.Urgency;

public class TransportTarget {
    public final Urgency priority;

    public TransportTarget(Urgency priority) {
        this.priority = priority;
    }

    public TransportTarget withPriority(Urgency urgency) {
        return new TransportTarget(urgency);
    }
}
