/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package m;

/** The ad loader's environment under its short name: a is its ADGLogger. */
public class d1_2 {
    public Object a;
}
