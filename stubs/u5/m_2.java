// kotlinx Dispatchers.getMain() under the obfuscated name that StorageExporter reads.
package u5;

import dispatchers.MainDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = MainDispatcher.main;

    private m_2() {
    }
}
