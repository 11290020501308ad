/* Kotlin's ByteArray.contentToString under the name EncryptedTopic calls it (folded library code). */
package bytes;

import java.util.Arrays;

public final class HexUtil {
    public static String format(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
