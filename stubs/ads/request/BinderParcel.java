/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

import android.os.IBinder;

public class BinderParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(2);

    public final int code;
    public final String firstText;
    public final String secondText;
    public final BinderParcel nested;
    public final IBinder binder;

    public BinderParcel(int code, String firstText, String secondText, BinderParcel nested, IBinder binder) {
        this.code = code;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nested = nested;
        this.binder = binder;
    }
}
