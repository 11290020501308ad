/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package jp.supership.sscore.type;

import outcome.OutcomeListener;

public class Optional {
    public final Object value;

    public Optional(Object value) {
        this.value = value;
    }

    public static Optional empty() {
        return new Optional(null);
    }

    public boolean isEmpty() {
        return value == null;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() throws Optional$NotPresentException {
        if (value == null) {
            throw new Optional$NotPresentException();
        }
        return value;
    }

    public void ifPresent(OutcomeListener consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
