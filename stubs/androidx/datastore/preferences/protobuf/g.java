/* Stand-in for protobuf's ByteString (dead library code): size and byte at an index. */
package androidx.datastore.preferences.protobuf;

public class g {
    public final byte[] bytes;

    public g(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
