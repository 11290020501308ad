/* Stand-in for AndroidX emoji2 internals under their short names (dead library code): the smallest form its callers need. */
package H0;

/** The font-request helper: a is its Context. */
public class g {
    public Object a;
}
