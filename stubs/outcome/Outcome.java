/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package outcome;

/** The outcome as MultiListener names it: the base of results.Outcome. */
public class Outcome {
}
