/* Stand-in for Google Mobile Ads' internal client singleton (dead library code); not transition.MobileAdsRegistry. */
package ads.request;

import client.DeviceIdHelper;

public final class MobileAdsRegistry {
    public static final MobileAdsRegistry instance = new MobileAdsRegistry();
    public static final MobileAdsRegistry shared = instance;
    public final DeviceIdHelper deviceHelper = new DeviceIdHelper();
    public final DeviceIdHelper deviceIdHelper = deviceHelper;
}
