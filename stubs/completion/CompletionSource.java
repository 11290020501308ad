/* Stand-in for a folded library's completion source (dead library code): stores the outcome on the request. */
package completion;

import outcome.Outcome;

public class CompletionSource {
    public void complete(PendingRequest request, Outcome outcome) {
        request.result = outcome;
    }
}
