/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package requests;

public class RequestEnvironment extends m.d1_2 {
    public Object requester;
    public Object logger;
    public Object deviceInfoSource;
    public Object appInfoSource;
    public Object geolocationProvider;
    public Object requestCheck;
}
