/* Stand-in for a Google Mobile Ads SafeParcelable value class (dead library code): its fields and its creator. */
package ads.request;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public class AdRequestParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(8);

    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int childDirectedTag;
    public final boolean manualImpressions;
    public final String publisherId;
    public final StringParcel searchParcel;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String callerClass;
    public final boolean designedForFamilies;
    public final StringPairParcel adInfo;
    public final int underAgeTag;
    public final String maxRating;
    public final List neighboringUrls;
    public final int timeoutMillis;
    public final String adString;
    public final StringPairParcel pairs;
    public final String query;
    public final int sourceType;
    public final long requestTime;
    public final long extraTime;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List keywords, boolean isTestDevice, int childDirectedTag, boolean manualImpressions, String publisherId, StringParcel searchParcel, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent, String callerClass, boolean designedForFamilies, StringPairParcel adInfo, int underAgeTag, String maxRating, List neighboringUrls, int timeoutMillis, String adString, int sourceType, long requestTime, long extraTime) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirectedTag = childDirectedTag;
        this.manualImpressions = manualImpressions;
        this.publisherId = publisherId;
        this.searchParcel = searchParcel;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.callerClass = callerClass;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeTag = underAgeTag;
        this.maxRating = maxRating;
        this.neighboringUrls = neighboringUrls;
        this.timeoutMillis = timeoutMillis;
        this.adString = adString;
        this.pairs = adInfo;
        this.query = adString;
        this.sourceType = sourceType;
        this.requestTime = requestTime;
        this.extraTime = extraTime;
    }
}
