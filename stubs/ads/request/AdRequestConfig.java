/* Stand-in for Google Mobile Ads' internal ad request configuration (dead library code): the fields AdRequestFactory reads. */
package ads.request;

import android.os.Bundle;

import java.util.HashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;

public class AdRequestConfig {
    public String contentUrl;
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> categoryExclusions = new HashSet<>();
    public final List<String> neighboringContentUrls = new ArrayList<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public String publisherProvidedId;
    public String requestAgent;
    public boolean designedForFamilies;
    public int tagForChildDirectedTreatment = -1;
    public int httpTimeoutMillis = 60000;
    public long requestTime;
}
