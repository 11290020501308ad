/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package persistence;

public class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
