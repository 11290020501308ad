/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

import results.Outcome;

public interface DeviceDetailsCallback {
    void deliver(Outcome outcome);
}
