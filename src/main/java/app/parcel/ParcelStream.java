/*
 * Reads and writes parcel fields framed as a size int, an id int, then the field data. While
 * writing, startField records where each field begins and back-fills the previous field's size
 * once the next field starts. While reading, findField jumps from frame to frame using each
 * frame's size until it reaches the wanted id or passes it. createChild opens a nested stream at
 * the parcel's current position that shares the reader, writer and size maps and adds two spaces
 * of indent.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.r2_2;

public final class ParcelStream
        extends ParcelBase {
    public final String indent;
    public final SparseIntArray positions = new SparseIntArray();
    public final int end;
    public final int start;
    /**
     * currentKey is the id of the frame at position while reading, and previousKey is the last id
     * started while writing; -1 means none yet.
     */
    public int currentKey = -1;
    public int previousKey = -1;
    public final Parcel parcel;
    public int position;

    @Override
    public final ParcelStream createChild() {
        Parcel source = this.parcel;
        int dataPosition = source.dataPosition();
        int current = this.position;
        // The child ends where the parent's current frame begins, or at the parent's end if no
        // frame has been stepped to; e.g. start 0 and position 40 give childEnd 40.
        int childEnd = current == this.start ? this.end : current;
        String parentIndent = indent;
        String step = "  ";
        String childIndent = r2_2.m(new StringBuilder(), parentIndent, step);
        ArrayMap readers = this.readers;
        ArrayMap writers = this.writers;
        ArrayMap sizes = this.sizes;
        return new ParcelStream(source, dataPosition, childEnd, childIndent, readers, writers, sizes);
    }

    @Override
    public final boolean findField(int i) {
        while (this.position < this.end) {
            int k = this.currentKey;
            if (k == i) {
                return true;
            }
            // Fields are written in ascending string order of their ids
            if (String.valueOf(k).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int next = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(next);
            // A frame's first int is its total size, so adding it to position lands on the next
            // frame; reading the id then leaves the parcel at that field's data.
            this.position += parcel.readInt();
            this.currentKey = parcel.readInt();
        }
        return this.currentKey == i;
    }

    @Override
    public final void startField(int i) {
        int lastKey = this.previousKey;
        SparseIntArray positions = this.positions;
        Parcel parcel = this.parcel;
        if (lastKey >= 0) {
            // Back-fill the size of the previously written field
            int dataPosition = parcel.dataPosition();
            int referenced = positions.get(lastKey);
            parcel.setDataPosition(referenced);
            int size = dataPosition - referenced;
            parcel.writeInt(size);
            parcel.setDataPosition(dataPosition);
        }
        this.previousKey = i;
        positions.put(i, parcel.dataPosition());
        // A 0 size placeholder is written here and replaced by the back-fill when the next field
        // starts.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelStream(Parcel parcel, int start, int end, String indent, ArrayMap readers, ArrayMap writers, ArrayMap sizes) {
        super(readers, writers, sizes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    public ParcelStream(Parcel parcel) {
        // A top-level stream spans from the current data position to the parcel's data size, with
        // no indent and new empty maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }
}
