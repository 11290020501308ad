package app.text;

/** String helpers of the settings screen. */
public final class Strings {
    private Strings() {
    }

    /** The three parts joined in order. */
    public static String format(String first, String second, String third) {
        // Plain concatenation; a null part appears as the text "null".
        return first + second + third;
    }
}
