/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package probes;

public class Probe {
    public final int kind;

    public Probe(int kind) {
        this.kind = kind;
    }
}
