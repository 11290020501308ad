/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class IntPairParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(5);

    public final int firstInt;
    public final int secondInt;

    public IntPairParcel(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
