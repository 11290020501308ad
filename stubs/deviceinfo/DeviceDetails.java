/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

import results.ParseResult;

public class DeviceDetails {
    public final String connectionType;
    public final String language;
    public final String locale;
    public final String timeZone;
    public final int widthDp;
    public final int heightDp;
    public final int widthPixels;
    public final int heightPixels;
    public final float density;
    public final ParseResult orientation;
    public final String model;
    public final String manufacturer;
    public final String brand;
    public final String osVersion;
    public final int sdkInt;
    public final String simOperator;
    public final String operatorName;
    public final String countryIso;
    public final String cpuAbi;
    public final int abiBits;

    public DeviceDetails(String connectionType, String language, String locale, String timeZone, int widthDp, int heightDp, int widthPixels, int heightPixels, float density, ParseResult orientation, String model, String manufacturer, String brand, String osVersion, int sdkInt, String simOperator, String operatorName, String countryIso, String cpuAbi, int abiBits) {
        this.connectionType = connectionType;
        this.language = language;
        this.locale = locale;
        this.timeZone = timeZone;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.density = density;
        this.orientation = orientation;
        this.model = model;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.osVersion = osVersion;
        this.sdkInt = sdkInt;
        this.simOperator = simOperator;
        this.operatorName = operatorName;
        this.countryIso = countryIso;
        this.cpuAbi = cpuAbi;
        this.abiBits = abiBits;
    }
}
