/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package e2;

/** MediationAdCallback: a impression, b closed, c opened, d shown, e failed to show, f clicked. */
public interface c_2 {
    void a();

    void b();

    void c();

    void d();

    void e(S1.a_2 error);

    void f();
}
