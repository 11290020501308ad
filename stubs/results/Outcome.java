/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package results;

import jp.supership.sscore.type.Optional;

/** A success value or a failure error. */
public class Outcome {
    public final Optional value;
    public final Optional error;

    public Outcome(Optional value, Optional error) {
        this.value = value;
        this.error = error;
    }

    public static Outcome success(Object value) {
        return new Outcome(new Optional(value), Optional.empty());
    }

    public static Outcome failure(Object error) {
        return new Outcome(Optional.empty(), new Optional(error));
    }

    public static Outcome ok() {
        return new Outcome(Optional.empty(), Optional.empty());
    }
}
