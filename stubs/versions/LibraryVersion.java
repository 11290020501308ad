/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package versions;

public class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
