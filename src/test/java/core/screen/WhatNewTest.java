/*
 * Robolectric test of WhatNew, reached from Home's ic_wn. With activity checks on, it registers
 * fake handlers for https views. It expects a link to target its app when that app is installed,
 * and otherwise a package-free https intent. Finally it checks that btn_fl leaves the screen open
 * and back closes it.
 */
package core.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import vn.talbenor.photo.tattoo.R;

@RunWith(RobolectricTestRunner.class)
public class WhatNewTest {

    /**
     * Clicks a view, runs the main looper, and pops the next started intent from the activity's
     * queue. This gives null if nothing was started.
     */
    private Intent clickAndGetStarted(WhatNew activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheAppFirstThenTheBrowserAndBackCloses() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.ic_wn).performClick();
        WhatNew activity = Robolectric.buildActivity(WhatNew.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // With checks on, startActivity throws ActivityNotFoundException when no registered
        // activity resolves the intent, so only resolvable intents are recorded as started.
        application.checkActivities(true);

        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Main");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        // The app is registered with a DEFAULT-category VIEW filter for https, so an intent aimed
        // at its package resolves.
        packages.addActivityIfNotPresent(facebook);
        packages.addIntentFilterForActivity(facebook, view);
        Intent app = clickAndGetStarted(activity, R.id.imv_1);
        assertEquals("com.facebook.katana", app.getPackage());
        assertEquals("https://www.facebook.com/example.studio.page/", app.getDataString());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // No app for the second link's package is registered, so the test expects the intent
        // without a package, which the browser can resolve.
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, view);
        Intent fallback = clickAndGetStarted(activity, R.id.imv_2);
        assertNull(fallback.getPackage());
        assertEquals("https://www.instagram.com/example.studio.gallery/", fallback.getDataString());

        Intent youtube = clickAndGetStarted(activity, R.id.imv_3);
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://www.youtube.com/channel/UC0000000000000000example", youtube.getDataString());

        // The returned intent is ignored; only that the screen is still open afterwards is
        // checked.
        clickAndGetStarted(activity, R.id.btn_fl);
        assertTrue(!activity.isFinishing());
        clickAndGetStarted(activity, R.id.ic_back);
        assertTrue(activity.isFinishing());
    }
}
