/* Stand-in for Google Mobile Ads' RequestConfiguration test-device list (dead library code). */
package settings;

import java.util.ArrayList;
import java.util.List;

public class TestDeviceSettings {
    public final List<String> testDeviceIds = new ArrayList<>();
}
