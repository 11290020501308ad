/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package components;

public class Registration {
    public InstanceFactory factory;
}
