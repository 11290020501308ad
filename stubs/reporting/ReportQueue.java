/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package reporting;

import transport.TransportHandle;

public class ReportQueue {
    public TransportHandle transport;
}
