/*
 * Reads and writes booleans and strings in one private SharedPreferences file named after the
 * app's package. It also reads string meta-data from the manifest's application entry, and each
 * call fetches the preferences again from the context.
 */
package core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Values kept in the app's SharedPreferences, and the manifest's meta-data.
 */
public class MyCache {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBooleanValueByName(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBooleanValueByName(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value but a crash can lose the write.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Gives "" when the key was never set.
     */
    public static String getStringValueByName(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putStringValueByName(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Gives "" when the manifest has no such meta-data.
     */
    public static String getStringMetadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data; getString gives null
            // for a missing key or a non-string value, and both become "".
            String value = info.metaData == null ? null : info.metaData.getString(key);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
