// kotlinx Dispatchers.getMain() under the tree's name.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
