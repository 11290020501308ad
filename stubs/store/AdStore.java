/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package store;

public class AdStore {
}
