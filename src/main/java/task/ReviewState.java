/*
 * SetReviewState takes one of these as its single argument.
 */
package task;

/** What the review prompt's buttons ask for: ask again later, never ask, or leave the counter. */
public enum ReviewState {
    RESET,
    DISABLED,
    LATER
}
