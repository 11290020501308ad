/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package rotation;

import java.util.Timer;

import results.ParseResult;

public class RotationTimer {
    public ParseResult task = ParseResult.empty();
    public ParseResult timer = ParseResult.empty();

    public void cancel() {
        if (timer.value != null) {
            ((Timer) timer.value).cancel();
        }
    }
}
