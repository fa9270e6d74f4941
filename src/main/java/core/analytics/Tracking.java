/*
 * Carries one tracking event as fields that Gson writes to JSON under their Java names. The event
 * holds the app, version, user, time, date, time_code and tracking text. build_type and obj go
 * into the JSON as well. obj is fixed to "trackings", where Crash writes "crashs".
 */
package core.analytics;

import com.google.gson.Gson;

public class Tracking {
    /**
     * These field names are the JSON keys, so renaming one changes the output format.
     */
    String app_id, app_version, user_id, time, date, time_code, tracking;
    /**
     * Stays "release" unless setBuild_type changes it.
     */
    String build_type="release";
    /**
     * Written into every record; there is no getter or setter for it.
     */
    String obj="trackings";
    public Tracking(String app_id, String app_version, String user_id, String time, String date, String time_code, String tracking) {
        this.app_id = app_id;
        this.app_version = app_version;
        this.user_id = user_id;
        this.time = time;
        this.date = date;
        this.time_code = time_code;
        this.tracking = tracking;
    }

    public String getBuild_type() {
        return build_type;
    }

    public void setBuild_type(String build_type) {
        this.build_type = build_type;
    }


    @Override
    public String toString() {
        // Leaves out build_type and obj, so its text differs from toJSON output.
        return "Tracking{" +
                "app_id='" + app_id + '\'' +
                ", app_version='" + app_version + '\'' +
                ", user_id='" + user_id + '\'' +
                ", time='" + time + '\'' +
                ", date='" + date + '\'' +
                ", time_code='" + time_code + '\'' +
                ", tracking='" + tracking + '\'' +
                '}';
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime_code() {
        return time_code;
    }

    public void setTime_code(String time_code) {
        this.time_code = time_code;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public String toJSON() {
        // A new Gson instance is built for each call. With Gson's default settings, null fields
        // are left out of the output.
        return new Gson().toJson(this);
    }

    public Tracking fromJSON(String json) {
        // Ignores the object it is called on and returns a new Tracking parsed from json.
        return new Gson().fromJson(json, Tracking.class);
    }
}
