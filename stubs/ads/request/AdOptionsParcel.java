/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class AdOptionsParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(9);

    public final String label;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final int thirdInt;
    public final int fourthInt;
    public final AdOptionsParcel[] nestedOptions;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;

    public AdOptionsParcel(String label, int firstInt, int secondInt, boolean firstFlag, int thirdInt, int fourthInt, AdOptionsParcel[] nestedOptions, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag) {
        this.label = label;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.nestedOptions = nestedOptions;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
    }
}
