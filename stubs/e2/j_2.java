/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package e2;

/** MediationBannerAdCallback. */
public interface j_2 extends c_2 {
}
