/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

public class Orientation {
    public final String name;

    public Orientation(String name) {
        this.name = name;
    }
}
