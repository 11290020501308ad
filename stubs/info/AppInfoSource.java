/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package info;

public class AppInfoSource {
    /** A jp.supership.sscore.type.Optional of the Context. */
    public Object contextHolder;
}
