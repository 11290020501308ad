/*
 * Stand-in for Play services' SafeParcelReader (short name kept; dead library code: only
 * ads/request/ParcelCreator reads with it). Each field is a header int (id in the low 16 bits, size
 * in the high 16 bits, or 0xFFFF and a size int after it) followed by its body.
 */
package androidx.datastore.preferences.protobuf;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class g0_2 {
    /** Okio's buffer(Source): the line reader of TaskRunnable's hosts list. */
    public static streams.LineSource a(streams.InputSource source) {
        return new streams.LineSource(source);
    }

    /** SimpleStorage's trimFileSeparator (BackupManager, StorageExporter). */
    public static String P(String path) {
        return storage.DocumentPaths.trimFileSeparator(path);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** validateObjectHeader: returns the end position of the object. */
    public static int R(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // A bad header throws IllegalArgumentException here, where SafeParcelReader throws its own
        // ParseException; the size check below and ensureAtEnd (r) differ in the same way.
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** skipUnknownField */
    public static void M(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    /** ensureAtEnd */
    public static void r(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    /** readInt */
    public static int G(Parcel parcel, int header) {
        // Reads the size but never checks it, unlike SafeParcelReader, which throws when an int or
        // boolean field is not 4 bytes; readLong here also skips the check for 8 bytes.
        size(parcel, header);
        return parcel.readInt();
    }

    /** readBoolean */
    public static boolean E(Parcel parcel, int header) {
        return G(parcel, header) != 0;
    }

    /** readLong */
    public static long H(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    /** readIBinder */
    public static IBinder F(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(pos + size);
        return binder;
    }

    /** createString */
    public static String i(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** createBundle */
    public static Bundle e(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** createStringList */
    public static ArrayList k(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** createParcelable */
    public static Object h(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** createTypedArray */
    public static Object[] l(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(pos + size);
        return value;
    }
}
