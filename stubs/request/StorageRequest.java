// Stand-in for the storage helper library's FileFullPath: a storage type and base path, or a
// storage id or path.
package request;

import android.content.Context;

public class StorageRequest {

    public final int storageType;
    public final String basePath;

    public StorageRequest(Context context, int storageType, String basePath) {
        this.storageType = storageType;
        this.basePath = basePath;
    }

    public StorageRequest(Context context, String storageIdOrPath) {
        // Keeps the whole argument as the base path, where FileFullPath splits off the storage id.
        this.storageType = 0;
        this.basePath = storageIdOrPath;
    }
}
