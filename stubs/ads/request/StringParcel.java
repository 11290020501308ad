/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class StringParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(6);

    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }
}
