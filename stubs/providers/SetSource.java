/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package providers;

import java.util.HashSet;
import java.util.Set;

import inject.ValueSource;

public class SetSource {
    public Set<Object> values;
    public final Set<ValueSource> pending = new HashSet<>();
}
