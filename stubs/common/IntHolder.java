/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package common;

/** A counter (kind 12: the loader's failure count) or a timeout value (kind 3). */
public class IntHolder extends G0.m_2 {
    public int count;
    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    public IntHolder(int value, int kind) {
        this.count = value;
        this.b = value;
        this.kind = kind;
    }
}
