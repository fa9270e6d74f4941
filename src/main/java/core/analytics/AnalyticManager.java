/*
 * Holds metadata key names, the persistent user ID and the crash-report setup. initCrashRepoter
 * builds the static Crash template from the package name, user ID, current date and version name,
 * then installs CrashRepoter as the default handler. That order matters: CrashRepoter reads the
 * template when a crash arrives. getUserID creates a stored ID on its first call and returns the
 * same stored value afterwards.
 */
package core.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import core.app.AdApp;
import core.utils.MyCache;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnalyticManager {
    public static final String META_MORE_APP_KEY = "com.module.MORE_APP_KEY";
    public static final String META_API = "com.module.APP_DATA_KEY";
    public static final String META_REMOVE_AD = "com.module.REMOVE_AD";
    public static final String META_AD = "com.module.AD_KEY";


    public static final String IS_NEW_USER = "IS_NEW_USER";
    public static final String USER_ID = "USER_ID";
    AdApp adApp;

    public AnalyticManager(AdApp adApp) {
        this.adApp = adApp;
    }

    /**
     * Sets the crash template that CrashRepoter fills in and installs CrashRepoter as the default
     * handler, handing on to the one before it.
     */
    public void initCrashRepoter() {
        String version = "";
        try {
            // The version stays empty if the package info lookup throws.
            version = adApp.getPackageManager().getPackageInfo(adApp.getPackageName(), 0).versionName;
        } catch (Exception ex) {
        }
        Date now = new Date();
        // The time and crash fields start empty because CrashRepoter fills them for each crash.
        // time_code holds the epoch milliseconds as text.
        CrashRepoter.crash = new Crash(adApp.getPackageName(), getUserID(adApp), "",
                new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now), "" + now.getTime(), "", "", version);
        // The CrashRepoter constructor captures whatever default handler is set at this moment and
        // passes crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashRepoter());
    }

    public static String getUserID(Context context) {
        try {
            // An empty stored value means no ID yet. The model name and current milliseconds are
            // joined with "_" and Base64-encoded. The result is stripped of "=" padding and the
            // line breaks that Base64.DEFAULT adds.
            if (MyCache.getStringValueByName(context, USER_ID).isEmpty())
                MyCache.putStringValueByName(context, USER_ID, Base64.encodeToString((Build.MODEL + "_" + System.currentTimeMillis()).getBytes(Charset.defaultCharset()), Base64.DEFAULT).replaceAll("=", "").replaceAll("\n", ""));
            return MyCache.getStringValueByName(context, USER_ID);
        } catch (Exception ex) {
            // Any cache failure returns the fixed text "unknow" instead of throwing.
            return "unknow";
        }
    }

}
