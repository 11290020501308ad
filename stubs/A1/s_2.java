/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package A1;

/** The HTTP step's callback: b the loader, c the listener that a(outcome) reports to. */
public abstract class s_2 {
    public Object b;
    public Object c;

    public abstract void a(T4.c_2 outcome);
}
