/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package O4;

/** The metadata load callback: k reports a failure. */
public abstract class g {
    public abstract void k(Throwable throwable);
}
