/*
 * Builds a version-8 AdRequestParcel from an AdRequestConfig and a Context. It copies the config's
 * keywords, extras and targeting values, and decides whether this device is a test device by
 * checking its id against two sets. It also walks the current thread's stack to find the class
 * that called a loadAd method, and reports that class only when it lies outside the app's package.
 * Fixed values fill the fields the config does not supply.
 */
package ads.request;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import client.DeviceIdHelper;
import settings.TestDeviceSettings;
import util.TypedConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestFactory
{
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    /**
     * Reads the config's fields and returns a new parcel; the config itself is not changed. The
     * context supplies the device id and the application package name.
     */
    public static AdRequestParcel buildRequest(Context context, AdRequestConfig adrequestconfig)
    {
        String contentUrl = adrequestconfig.contentUrl;
        Set keywordSet = adrequestconfig.keywords;
        List keywords;
        // An empty keyword set gives null, not an empty list, so the parcel then carries no
        // keyword list at all.
        if (keywordSet.isEmpty())
            keywords = null;
        else
            keywords = Collections.unmodifiableList(new ArrayList<>(keywordSet));
        TestDeviceSettings testDeviceSettings = MobileAds2.getInstance().testDeviceSettings;
        DeviceIdHelper deviceIdHelper = MobileAdsRegistry.instance.deviceIdHelper;
        Set testDevices = adrequestconfig.testDevices;
        String deviceId = DeviceIdHelper.getDeviceId(context);
        boolean isTestDevice = false;
        // The config's own test-device set is checked first; the list from the global test device
        // settings is copied and searched only when the config set has no match. A match in either
        // one sets isTestDevice.
        if (testDevices.contains(deviceId))
        {
            isTestDevice = true;
        } else
        {
            if (new ArrayList<>(testDeviceSettings.testDeviceIds).contains(deviceId))
                isTestDevice = true;
        }
        // Bundle.getBundle returns null when no nested bundle is stored under the AdMob adapter's
        // class name, so adapterExtras may be null.
        Bundle adapterExtras = adrequestconfig.networkExtras.getBundle(AdMobAdapter.class.getName());
        String publisherProvidedId = adrequestconfig.publisherProvidedId;
        Context applicationContext = context.getApplicationContext();
        String callerClass;
        // Without an application context no package name can be read, so the stack walk is skipped
        // and callerClass stays null.
        if (applicationContext != null)
        {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int index = 0;
            // Find the class that called one of the SDK's loadAd methods
            do
            {
                int next = index + 1;
                // A match needs a following frame to report, so the last element is never tested;
                // if nothing matches, callerClass ends as null.
                if (next >= stackTrace.length)
                {
                    callerClass = null;
                    break;
                }
                StackTraceElement element = stackTrace[index];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (DeviceIdHelper.firstLoaderClass.equalsIgnoreCase(className) || DeviceIdHelper.secondLoaderClass.equalsIgnoreCase(className) || DeviceIdHelper.thirdLoaderClass.equalsIgnoreCase(className) || DeviceIdHelper.fourthLoaderClass.equalsIgnoreCase(className) || DeviceIdHelper.fifthLoaderClass.equalsIgnoreCase(className) || DeviceIdHelper.sixthLoaderClass.equalsIgnoreCase(className)))
                {
                    // Stack elements run from the innermost call outward, so the element after the
                    // matching loadAd frame is the code that called loadAd.
                    callerClass = stackTrace[next].getClassName();
                    break;
                }
                index = next;
            } while (true);
            if (packageName != null)
            {
                // Keep at most the first three segments of the package name
                StringTokenizer stringtokenizer = new StringTokenizer(packageName, ".");
                StringBuilder stringbuilder = new StringBuilder();
                if (stringtokenizer.hasMoreElements())
                {
                    stringbuilder.append(stringtokenizer.nextToken());
                    // remaining allows two more segments after the first one: "a.b.c.d.e" becomes
                    // "a.b.c", while "a.b" comes through unchanged.
                    for (int remaining = 2; remaining > 0 && stringtokenizer.hasMoreElements(); remaining--)
                    {
                        stringbuilder.append(".");
                        stringbuilder.append(stringtokenizer.nextToken());
                    }
                    packageName = stringbuilder.toString();
                }
                // Callers inside the app's own package are not reported
                if (callerClass == null || callerClass.contains(packageName))
                    callerClass = null;
            } else
            {
                callerClass = null;
            }
        } else
        {
            callerClass = null;
        }
        boolean designedForFamilies = adrequestconfig.designedForFamilies;
        int childDirectedTag = adrequestconfig.tagForChildDirectedTreatment;
        // Clamps tags below -1 to -1: -3 becomes -1, while -1, 0 and 1 pass unchanged.
        int maxChildDirectedTag = Math.max(childDirectedTag, -1);
        String maxRating = Collections.max(Arrays.asList(new String[] {
                null, ""
        }), new NullFirstComparator());
        ArrayList neighboringUrls = new ArrayList<>(adrequestconfig.neighboringContentUrls);
        // The arguments follow the same order ParcelCreator type 8 uses for field ids 1 to 27. So
        // 8 sits where id 1 goes, and the literals -1L, -1, false, null and 0L fill the places for
        // ids 2, 4, 8, 10, 11, 19, 20, 24 and 27, which the config does not supply.
        return new AdRequestParcel(8, -1L, adapterExtras, -1, keywords,
                isTestDevice, maxChildDirectedTag, false, publisherProvidedId, null, null, contentUrl, adrequestconfig.networkExtras, adrequestconfig.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(adrequestconfig.categoryExclusions)), adrequestconfig.requestAgent, callerClass, designedForFamilies, null, -1,
                maxRating, neighboringUrls, adrequestconfig.httpTimeoutMillis, null, TypedConstants.resolve(1), adrequestconfig.requestTime, 0L);
    }
}
