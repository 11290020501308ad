// Kotlin's Ref.IntRef under the tree's name: an int that a lambda shares with its caller.
package intrinsics;

public final class IntHolder {
    public volatile int value;
}
