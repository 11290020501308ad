/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package J5;

import androidx.emoji2.text.h_2;

public final class b_2 {
    /** The default EmojiCompat config for the context, or null without a font provider. */
    public static h_2 g(Object context) {
        // Always null in this stub, while emoji2's default-config lookup returns a font-request
        // config when a system font provider is installed.
        return null;
    }
}
