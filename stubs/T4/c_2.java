/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package T4;

import results.Outcome;
import results.ParseResult;

/** Outcome under its short name: a is the value, b the error; a(e) a failure, c(v) a success. */
public class c_2 extends Outcome {
    public final b_2 a;
    public final b_2 b;

    public c_2(ParseResult value, ParseResult error) {
        super(value, error);
        this.a = value;
        this.b = error;
    }

    public static c_2 a(Object error) {
        return new c_2(ParseResult.empty(), new ParseResult(error));
    }

    public static c_2 c(Object value) {
        return new c_2(new ParseResult(value), ParseResult.empty());
    }
}
