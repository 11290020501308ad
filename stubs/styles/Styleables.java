/* Stand-in for Material's R.styleable.MaterialTextAppearance (dead library code): letter spacing and the line height at 1 and 2. */
package styles;

public final class Styleables {
    public static final int[] TEXT_APPEARANCE = {android.R.attr.letterSpacing, android.R.attr.lineHeight, android.R.attr.lineHeight};

    private Styleables() {
    }
}
