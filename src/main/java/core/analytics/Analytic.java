/*
 * Collects the device, location and version fields of one report through the constructor.
 * user_from and feedback are public fields that callers set afterwards. toJSON serializes every
 * field with Gson.
 */
package core.analytics;

import com.google.gson.Gson;

/**
 * Install and feedback record sent as JSON; Gson writes the field names as keys.
 */
public class Analytic {
    /**
     * Package-private, yet still serialized, since Gson writes all non-transient fields whatever
     * their access.
     */
    String obj, user_id, status, android_id, version_os, version_sdk, model, country, countryCode, region,
            regionName, lat, lon, timezone, query, app_version, app_version_code, time1, time2, time3;
    /**
     * "new" for the first feedback of an install, "active" after it.
     */
    public String user_from;
    /**
     * Not set by the constructor; left null, it is omitted from the JSON.
     */
    public String feedback;

    /**
     * Twenty positional String parameters, so swapping two arguments compiles and sends values
     * under the wrong keys.
     */
    public Analytic(String obj, String user_id, String status, String android_id, String version_os, String version_sdk,
                    String model, String country, String countryCode, String region, String regionName, String lat,
                    String lon, String timezone, String query, String app_version, String app_version_code,
                    String time1, String time2, String time3) {
        this.obj = obj;
        this.user_id = user_id;
        this.status = status;
        this.android_id = android_id;
        this.version_os = version_os;
        this.version_sdk = version_sdk;
        this.model = model;
        this.country = country;
        this.countryCode = countryCode;
        this.region = region;
        this.regionName = regionName;
        this.lat = lat;
        this.lon = lon;
        this.timezone = timezone;
        this.query = query;
        this.app_version = app_version;
        this.app_version_code = app_version_code;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
    }

    public String toJSON() {
        // Default Gson leaves out null fields, so unset values produce no keys.
        return new Gson().toJson(this);
    }
}
