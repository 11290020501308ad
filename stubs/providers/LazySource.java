/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package providers;

import inject.SourceHandler;
import inject.ValueSource;

public class LazySource {
    public static final ValueSource EMPTY = () -> null;
    public ValueSource delegate = EMPTY;
    public SourceHandler handler;
}
