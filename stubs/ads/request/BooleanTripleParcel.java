/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class BooleanTripleParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(7);

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public BooleanTripleParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
