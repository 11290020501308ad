/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

public class TransportHandle {
    /** A TransportTarget. */
    public Object context;
}
