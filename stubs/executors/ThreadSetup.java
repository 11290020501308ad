/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package executors;

import android.os.StrictMode;

public class ThreadSetup {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
