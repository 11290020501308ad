/* Stand-in for a string-joining helper (dead library code). */
package app.strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
