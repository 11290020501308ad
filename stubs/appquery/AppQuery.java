/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package appquery;

public class AppQuery {
    /** A results.ParseResult of the Context. */
    public Object contextHolder;
}
