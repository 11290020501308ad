/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
