/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package androidx.emoji2.text;

/** A metadata repo loader: b starts the load. */
public abstract class k_2 {
    public abstract void b(m_2 callback);
}
