// Kotlin's Ref.LongRef under the tree's name: a long that a lambda shares with its caller.
package intrinsics;

public final class LongHolder {
    public volatile long value;
}
