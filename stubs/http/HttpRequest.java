/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package http;

import java.net.URL;

import common.IntHolder;
import results.ParseResult;

public class HttpRequest extends H1.t_2 {
    public HttpRequest(URL url, ParseResult body, ParseResult headers, IntHolder connectTimeout, IntHolder readTimeout, int method) {
        super(url, body, headers, connectTimeout, readTimeout, method);
    }
}
