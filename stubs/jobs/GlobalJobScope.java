// kotlinx GlobalScope under the tree's name.
package jobs;

import kotlinx.coroutines.GlobalScope;

public final class GlobalJobScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private GlobalJobScope() {
    }
}
