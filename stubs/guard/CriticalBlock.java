/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package guard;

public interface CriticalBlock {
    Object get();
}
