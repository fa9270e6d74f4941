/*
 * Carries one crash report, which Gson turns into JSON for CrashRepoter to post. AnalyticManager
 * fills the app, user, date, time_code and version fields once. CrashRepoter sets time, crash_name
 * and crash_detail before each toJSON call. Gson writes fields under their Java names, so
 * build_type and obj go into the JSON with the rest.
 */
package core.analytics;

import com.google.gson.Gson;

public class Crash {
    /**
     * These field names are the JSON keys, so renaming one changes the report format.
     */
    String app_id, user_id, time, date, time_code, crash_name, crash_detail,app_version;
    /**
     * Stays "release" unless setBuild_type changes it.
     */
    String build_type="release";
    /**
     * Written into every report; there is no getter or setter for it.
     */
    String obj="crashs";
    public Crash(String app_id, String user_id, String time, String date, String time_code, String crash_name, String crash_detail, String app_version) {
        this.app_id = app_id;
        this.user_id = user_id;
        this.time = time;
        this.date = date;
        this.time_code = time_code;
        this.crash_name = crash_name;
        this.crash_detail = crash_detail;
        this.app_version=app_version;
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
        return "Crash{" +
                "app_id='" + app_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", time='" + time + '\'' +
                ", date='" + date + '\'' +
                ", time_code='" + time_code + '\'' +
                ", crash_name='" + crash_name + '\'' +
                ", crash_detail='" + crash_detail + '\'' +
                ", app_version='" + app_version + '\'' +
                '}';
    }

    public String toJSON() {
        // A new Gson instance is built for each call. With Gson's default settings, null fields
        // are left out of the output.
        return new Gson().toJson(this);
    }

    public Crash fromJSON(String json) {
        // Ignores the object it is called on and returns a new Crash parsed from json.
        return new Gson().fromJson(json, Crash.class);
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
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

    public String getCrash_name() {
        return crash_name;
    }

    public void setCrash_name(String crash_name) {
        this.crash_name = crash_name;
    }

    public String getCrash_detail() {
        return crash_detail;
    }

    public void setCrash_detail(String crash_detail) {
        this.crash_detail = crash_detail;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
}
