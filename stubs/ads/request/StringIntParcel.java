/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class StringIntParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(4);

    public final String text;
    public final int firstInt;
    public final AdRequestParcel request;
    public final int secondInt;

    public StringIntParcel(String text, int firstInt, AdRequestParcel request, int secondInt) {
        this.text = text;
        this.firstInt = firstInt;
        this.request = request;
        this.secondInt = secondInt;
    }
}
