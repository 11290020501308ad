/* Stand-in for the Google Mobile Ads flag values (dead library code): a set value or the flag's default. */
package ads.request;

import com.google.android.gms.internal.ads.H7;

import java.util.HashMap;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final HashMap<H7, Object> values = new HashMap<>();

        public synchronized Object get(H7 flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
