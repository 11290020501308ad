/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class LongStringParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(10);

    public final int firstInt;
    public final int secondInt;
    public final long timeValue;
    public final String text;

    public LongStringParcel(int firstInt, int secondInt, long timeValue, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.timeValue = timeValue;
        this.text = text;
    }
}
