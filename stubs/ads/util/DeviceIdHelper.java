/* Google Mobile Ads' client utilities under the name the WebView client imports (dead library code). */
package ads.util;

public class DeviceIdHelper extends client.DeviceIdHelper {
}
