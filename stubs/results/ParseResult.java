/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package results;

import T4.b_2;

public class ParseResult extends b_2 {
    public ParseResult(Object value) {
        super(value);
    }

    public static ParseResult empty() {
        return new ParseResult(null);
    }
}
