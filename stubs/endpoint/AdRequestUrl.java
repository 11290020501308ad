/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package endpoint;

import com.socdm.adgeneration.AdRequest;
import com.socdm.adgeneration.AdServerUrl;

/** The ad server URL of a request. */
public class AdRequestUrl {
    public final String value;

    public AdRequestUrl(AdRequest request) throws AdServerUrl.CanNotInstantiateException {
        this.value = "https://d.socdm.com/adsv/v1?id=" + request.locationId;
    }
}
