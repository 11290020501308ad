/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package timing;

import java.util.TimerTask;

public class CallbackTimerTask extends TimerTask {
    public final Runnable runnable;
    public final int kind;

    public CallbackTimerTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
