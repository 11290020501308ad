/* Stand-in for the Google Mobile Ads mediation API under its short names (dead library code): the smallest form its callers need. */
package S1;

/** AdError: code, message, domain, cause. */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;
    public final Object d;

    public a_2(int code, String message, String domain, Object cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }
}
