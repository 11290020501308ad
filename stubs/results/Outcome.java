/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package results;


/** A success value or a failure error. */
public class Outcome extends outcome.Outcome {
    public final ParseResult value;
    public final ParseResult error;

    public Outcome(ParseResult value, ParseResult error) {
        this.value = value;
        this.error = error;
    }

    public static Outcome success(Object value) {
        return new Outcome(new ParseResult(value), ParseResult.empty());
    }

    public static Outcome failure(Object error) {
        return new Outcome(ParseResult.empty(), new ParseResult(error));
    }

    public static Outcome ok() {
        return new Outcome(ParseResult.empty(), ParseResult.empty());
    }
}
