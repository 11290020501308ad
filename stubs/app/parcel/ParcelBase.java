/* Stand-in for androidx.versionedparcelable's VersionedParcel base (dead library code): the members ParcelStream uses. */
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class ParcelBase {
    public final ArrayMap readers;
    public final ArrayMap writers;
    public final ArrayMap sizes;

    public ParcelBase(ArrayMap readers, ArrayMap writers, ArrayMap sizes) {
        this.readers = readers;
        this.writers = writers;
        this.sizes = sizes;
    }

    public abstract ParcelBase createChild();

    public abstract boolean findField(int fieldId);

    public abstract void startField(int fieldId);
}
