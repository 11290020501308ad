// SimpleStorage's FileCallback under the obfuscated name that StorageExporter types its callback by.
package B;

import host.CallbackHandler;

public abstract class n_2 extends CallbackHandler {
    protected n_2(int mask) {
        super(mask);
    }
}
