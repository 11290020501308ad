/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class IntStringParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(3);

    public final int firstInt;
    public final int secondInt;
    public final String text;

    public IntStringParcel(int firstInt, int secondInt, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }
}
