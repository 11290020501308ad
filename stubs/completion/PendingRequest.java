/* Stand-in for a folded library's pending request (dead library code). */
package completion;

public class PendingRequest {
    public Object result;
}
