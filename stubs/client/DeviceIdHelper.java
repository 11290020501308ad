/* Stand-in for Google Mobile Ads' client utilities (dead library code): device id, dp to px and the ad loader class names. */
package client;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceIdHelper {
    public static final String firstLoaderClass = "com.google.android.gms.ads.AdLoader";
    public static final String secondLoaderClass = "com.google.android.gms.ads.AdView";
    public static final String thirdLoaderClass = "com.google.android.gms.ads.InterstitialAd";
    public static final String fourthLoaderClass = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String fifthLoaderClass = "com.google.android.gms.ads.search.SearchAdView";
    public static final String sixthLoaderClass = "com.google.android.gms.ads.rewarded.RewardedAd";

    /** MD5 of the Android id, upper case, as test-device lists name a device. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
