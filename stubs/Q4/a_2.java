/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package Q4;

/** The SDK logger holder: e is adlogging.Logger.shared. */
public final class a_2 {
    public static final adlogging.Logger e = adlogging.Logger.shared;
}
