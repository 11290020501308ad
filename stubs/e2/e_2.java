/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package e2;

/** MediationAdLoadCallback: r reports a failure, k a loaded ad and returns its callback. */
public interface e_2 {
    void r(S1.a_2 error);

    Object k(Object ad);
}
