/* Kotlin's string-template helpers under the name the topics classes call them (folded library code). */
package strings;

public final class ToStringHelper {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendAndBuild(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
