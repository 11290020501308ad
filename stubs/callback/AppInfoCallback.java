/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package callback;

import deviceinfo.AppDetailsCallback;
import results.Outcome;

public interface AppInfoCallback extends AppDetailsCallback {
    void onAppInfo(Outcome outcome);
}
