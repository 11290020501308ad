/*
 * Parses one ad server JSON response into the data a view needs to show and track an ad. The
 * constructor reads locationId, clamps rotation and reads location_params. It then wraps the whole
 * object in a single ADGResponseAdObject and marks the response valid. The getters and clear
 * methods act on the ad object at adIndex. When adObjects is null or adIndex is out of range, they
 * fall back to null, DEFAULT or an empty result, or do nothing, so callers need no bounds checks.
 */
package com.socdm.adgeneration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import results.ParseResult;

public class AdResponseData {

    /**
     * Becomes true only when the constructor reaches its end.
     */
    public Boolean isValid = false;

    public final String locationId;

    /**
     * Rotation interval in milliseconds. AdWebViewClient passes it to AdLoader.scheduleRotation,
     * where 0 or less means no rotation.
     */
    public int rotation = 0;

    public final ADGResponseLocationParamsOption locationParams;

    public ArrayList adObjects = null;

    public int adIndex = 0;

    public AdResponseData(final JSONObject jsonObject) {
        this.locationId = jsonObject.optString("locationId");
        int rotation = jsonObject.optInt("rotation");
        // Clamps a positive rotation into 15000..120000: 5000 becomes 15000, 200000 becomes
        // 120000, and 60000 is kept. Zero and negative values are kept as they are; optInt reads a
        // missing key as 0. Either way they schedule no rotation.
        if (rotation > 0 && rotation < 1000 * 15) {
            rotation = 1000 * 15;
        } else if (rotation > 1000 * 120) {
            rotation = 1000 * 120;
        }
        this.rotation = rotation;

        final int displaytype = jsonObject.optInt("displaytype");

        try {
            final JSONObject idsJSON = jsonObject.getJSONObject("ids");
            final String soc = idsJSON.optString("soc");
            final String idfa = idsJSON.optString("idfa");
            final String anid = idsJSON.optString("anid");
            final String diid = idsJSON.optString("diid");
        } catch (final JSONException e) {
        }

        ADGResponseLocationParamsOption locationParams;
        try {
            // With no location_params, default options are used. If location_params exists but has
            // no option object, getJSONObject throws and locationParams ends up null, so readers
            // must handle both cases.
            final JSONObject locationParamsJson = jsonObject.optJSONObject("location_params");
            if(locationParamsJson == null){
                locationParams = new ADGResponseLocationParamsOption();
            } else {
                locationParams = ADGResponseLocationParamsOption.parse(locationParamsJson.getJSONObject("option"));
            }
        } catch (final JSONException e) {
            locationParams = null;
        }
        this.locationParams = locationParams;

        final ArrayList array = new ArrayList();
        // The whole response object, not a sub-array, becomes the one ad object. After
        // construction adObjects has one entry, and the default adIndex of 0 points at it.
        array.add(new ADGResponseAdObject(jsonObject, this.locationId));
        this.adObjects = array;
        this.isValid = true;
    }

    public final AdFormat getAdType() {
        // adIndex must be below the list size; otherwise the format falls back to DEFAULT.
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).adFormat;
        } else {
            return AdFormat.DEFAULT;
        }
    }


    public final String getAd() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getAd();
        }
        return null;
    }

    public final String getBeacon() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getBeacon();
        }
        return null;
    }

    public final ParseResult getNativeAd() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getNativeAd();
        }
        return ParseResult.empty();
    }

    public final String getScheduleId() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getScheduleId();
        }
        return null;
    }

    public final ArrayList getBiddingNotifyUrls() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getTrackerBiddingNotifyUrl();
        }
        return null;
    }

    public final ArrayList getTrackerImpUrls() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            return ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getTrackerImp();
        }
        return null;
    }

    public final ArrayList getViewableImpUrls() {
        ArrayList adData = null;

        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            adData = ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).getTrackerViewableImp();
        }

        // Logs even when the index is out of range, and then prints null.
        ADGLogger.getDevelopment().debug("tracker.viewable_imp urls = " + adData);

        return adData;
    }

    /**
     * Like the other two clear methods, this touches only the current ad object and does nothing
     * when the index is out of range.
     */
    public final void clearBeacon() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).setBeacon(null);
        }
    }

    public final void clearTrackerImp() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).setTrackerImp(null);
        }
    }

    public final void clearTrackerViewableImp() {
        if(this.adObjects != null && this.adObjects.size() > this.adIndex) {
            ((ADGResponseAdObject)(this.adObjects.get(this.adIndex))).setTrackerViewableImp(null);
        }
    }

}
