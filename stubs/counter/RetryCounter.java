/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package counter;

import common.IntHolder;

public class RetryCounter extends IntHolder {
    public RetryCounter(int kind) {
        super(kind);
    }
}
