/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package results;

import jp.supership.sscore.type.Optional;

public class ParseResult extends Optional {
    public ParseResult(Object value) {
        super(value);
    }

    public static ParseResult empty() {
        return new ParseResult(null);
    }
}
