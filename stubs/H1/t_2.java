/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package H1;

/** http.HttpRequest under its short name: b the URL, c the body, e and f the connect and read timeouts. */
public class t_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int method;

    public t_2(Object url, Object body, Object headers, Object connectTimeout, Object readTimeout, int method) {
        this.b = url;
        this.c = body;
        this.d = headers;
        this.e = connectTimeout;
        this.f = readTimeout;
        this.method = method;
    }
}
