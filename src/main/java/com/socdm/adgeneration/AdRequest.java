/*
 * Holds the parameters of one ad request. The caller's fixed choices are set at construction.
 * Location, device, app info and ad ID start empty and are filled in later as lookups finish.
 * AdRequestDispatcher steps write location, device and appInfo, and its default step builds the
 * URL from this object. toString gives the multi-line dump that the dispatcher logs before
 * sending.
 */
package com.socdm.adgeneration;

import java.util.ArrayList;

import params.ParamStore;
import results.ParseResult;
import targeting.LabelTargeting;

public final class AdRequest {

    public final String locationId;

    public final ArrayList errorScheduleIds;

    public final boolean isMraidEnabled;

    public final ParamStore headerBiddingParams;

    public final LabelTargeting labelTargeting;

    public final boolean isChildDirectedEnabled;

    public final String sdkVersion;

    public final int scheduleCount;

    public final int fillerLimit;

    /**
     * Stays empty when no valid location can be found. AdRequestDispatcher type 3 overwrites it.
     */
    public ParseResult location = ParseResult.empty();

    public ParseResult device = ParseResult.empty();

    public ParseResult appInfo = ParseResult.empty();

    public ParseResult adId = ParseResult.empty();

    public AdRequest(final String locationId, final ArrayList errorScheduleIds, final boolean isMraidEnabled, final ParamStore headerBiddingParams, final LabelTargeting labelTargeting, final int fillerLimit, final boolean isChildDirectedEnabled) {
        this.locationId = locationId;
        this.errorScheduleIds = errorScheduleIds;
        this.isMraidEnabled = isMraidEnabled;
        this.headerBiddingParams = headerBiddingParams;
        this.labelTargeting = labelTargeting;
        this.fillerLimit = fillerLimit;
        this.isChildDirectedEnabled = isChildDirectedEnabled;
        // Neither value comes from the caller: every request built here counts as one schedule and
        // carries the fixed version string.
        this.scheduleCount = 1;
        sdkVersion = "2.29.1";
    }

    @Override
    public final String toString() {
        // Prints each field on its own line. The optional fields print through ParseResult's own
        // toString, so an empty lookup shows in whatever form that class gives it.
        return "AdRequest {\n" +
                "locationId: " + this.locationId + ",\n" +
                "errorScheduleIds: " + this.errorScheduleIds + ",\n" +
                "isMraidEnabled: " + this.isMraidEnabled + ",\n" +
                "headerBiddingParams: " + this.headerBiddingParams + ",\n" +
                "labelTargeting: " + this.labelTargeting + ",\n" +
                "isChildDirectedEnabled: " + this.isChildDirectedEnabled + ",\n" +
                "scheduleCount: " + this.scheduleCount + ",\n" +
                "location: " + this.location + ",\n" +
                "sdkVersion: " + this.sdkVersion + ",\n" +
                "device: " + this.device + ",\n" +
                "appInfo: " + this.appInfo + ",\n" +
                "adId: " + this.adId + ",\n" +
                "fillerLimit: " + this.fillerLimit + ",\n" +
                "}";
    }
}
