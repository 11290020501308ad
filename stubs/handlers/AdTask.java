/* Stand-in for Google datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package handlers;

import guard.CriticalBlock;

public class AdTask implements CriticalBlock {
    public final int kind;
    public final Object target;

    public AdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return null;
    }
}
