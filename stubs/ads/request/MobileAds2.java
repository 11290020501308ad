/* Stand-in for Google Mobile Ads' internal MobileAds singleton that holds the request configuration (dead library code). */
package ads.request;

import settings.TestDeviceSettings;

public final class MobileAds2 {
    private static final MobileAds2 INSTANCE = new MobileAds2();
    public final TestDeviceSettings testDeviceSettings = new TestDeviceSettings();

    public static MobileAds2 getInstance() {
        return INSTANCE;
    }
}
