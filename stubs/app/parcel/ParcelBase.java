/* Stand-in for androidx.versionedparcelable's VersionedParcel base (dead library code): the members ParcelStream uses. */
package app.parcel;

import cache.CacheMap;

public abstract class ParcelBase {
    public final CacheMap readers;
    public final CacheMap writers;
    public final CacheMap sizes;

    public ParcelBase(CacheMap readers, CacheMap writers, CacheMap sizes) {
        this.readers = readers;
        this.writers = writers;
        this.sizes = sizes;
    }

    public abstract ParcelBase createChild();

    public abstract boolean findField(int fieldId);

    public abstract void startField(int fieldId);
}
