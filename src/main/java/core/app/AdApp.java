package core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import core.ads.objects.AdManager;
import core.analytics.AnalyticManager;

/**
 * Application of the app: keeps the activity in front for the ad code and installs the crash
 * reporter.
 */
public class AdApp extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AdApp";
    /**
     * True while a full-screen ad is on screen.
     */
    public static boolean INTER_IS_SHOWING = false;
    private Activity currentActivity;
    private AnalyticManager analyticManager;
    private AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        analyticManager = new AnalyticManager(this);
        analyticManager.initCrashRepoter();
        adManager = new AdManager(this);
    }

    /**
     * The app's one AdManager; its ads are shown over the activity in front.
     */
    public AdManager getAdManager(Activity activity) {
        // The activity is not used: every screen gets the same manager.
        return adManager;
    }

    /**
     * No analytics service is in the app, so the event is written to the log.
     */
    public static void EventFirebase(Context context, String event) {
        // The context's class name tells which screen sent the event.
        Log.i(TAG, "event " + event + " from " + context.getClass().getSimpleName());
    }

    public Activity getCurrentAcvitiy() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The newest screen created, started or resumed is the current one.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Pausing or stopping keeps a screen current until another comes forward or it is destroyed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current screen itself is destroyed. It is null before the first
        // screen and after the last.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
