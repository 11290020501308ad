/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

import android.os.Bundle;

public class AdContentParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(11);

    public final String text;
    public final long timeValue;
    public final BinderParcel nested;
    public final Bundle extras;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    public AdContentParcel(String text, long timeValue, BinderParcel nested, Bundle extras, String secondText, String thirdText, String fourthText, String fifthText) {
        this.text = text;
        this.timeValue = timeValue;
        this.nested = nested;
        this.extras = extras;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
