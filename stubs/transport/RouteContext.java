/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

import urgency.Urgency;

public class RouteContext {
    public final Urgency urgency;

    public RouteContext(Urgency urgency) {
        this.urgency = urgency;
    }

    public RouteContext withUrgency(Urgency urgency) {
        return new RouteContext(urgency);
    }
}
