/*
 * Holds one final, untyped value; readers cast data to the type they expect.
 */
package domain;

/**
 * Base of the events that carry one value.
 */
public class PayloadEvent {
    public final Object data;

    public PayloadEvent(Object data) {
        this.data = data;
    }
}
