/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package outcome;

/** The consumer that Optional.ifPresent hands its value to. */
public interface OutcomeListener {
    void accept(Object value);
}
