// kotlinx Dispatchers.getMain() under the tree's name.
package main;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
