/* Stand-in for Google Mobile Ads' internal AdRequestParcel holder (dead library code); not com.socdm.adgeneration.AdRequest. */
package request;

public class AdRequest {
}
