/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package androidx.emoji2.text;

/** An EmojiCompat config: b is its metadata loader. */
public class h_2 {
    public Object b;
}
