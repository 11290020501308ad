/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

public class SingleIntParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(-1);

    public final int value;

    public SingleIntParcel(int value) {
        this.value = value;
    }
}
