/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import org.json.JSONObject;

import java.util.ArrayList;

import results.ParseResult;

/** One ad of a response: its "ad", "beacon", "scheduleid" and tracker urls. */
public class ADGResponseAdObject {
    public final AdFormat adFormat = AdFormat.DEFAULT;
    private final JSONObject json;
    private String beacon;
    private ArrayList trackerImp;
    private ArrayList trackerViewableImp;

    public ADGResponseAdObject(JSONObject json, String locationId) {
        this.json = json;
        this.beacon = json.optString("beacon");
    }

    public String getAd() {
        return json.optString("ad");
    }

    public String getBeacon() {
        return beacon;
    }

    public void setBeacon(String beacon) {
        this.beacon = beacon;
    }

    public ParseResult getNativeAd() {
        return new ParseResult(json.optJSONObject("native_ad"));
    }

    public String getScheduleId() {
        return json.optString("scheduleid");
    }

    public ArrayList getTrackerBiddingNotifyUrl() {
        return new ArrayList();
    }

    public ArrayList getTrackerImp() {
        return trackerImp;
    }

    public void setTrackerImp(ArrayList urls) {
        this.trackerImp = urls;
    }

    public ArrayList getTrackerViewableImp() {
        return trackerViewableImp;
    }

    public void setTrackerViewableImp(ArrayList urls) {
        this.trackerViewableImp = urls;
    }
}
