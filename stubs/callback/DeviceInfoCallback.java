/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package callback;

import deviceinfo.DeviceDetailsCallback;
import results.Outcome;

public interface DeviceInfoCallback extends DeviceDetailsCallback {
    void onDeviceInfo(Outcome outcome);
}
