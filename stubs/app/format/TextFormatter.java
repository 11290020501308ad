/* Stand-in for a text-formatting library's formatter type (dead library code). */
package app.format;

public interface TextFormatter {
}
