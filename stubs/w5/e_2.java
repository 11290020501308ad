// kotlinx's default dispatcher under the obfuscated type name that StorageExporter reads it as.
package w5;

import kotlinx.coroutines.Dispatchers;
import scheduler.BackgroundScheduler;

public final class e_2 extends BackgroundScheduler {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
