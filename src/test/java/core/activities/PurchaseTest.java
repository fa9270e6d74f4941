/*
 * Tests the two ad-removal purchase screens against the billing library's test hooks. buy() checks
 * that the price is shown, that a first click leaves the product unpaid, and that once
 * IapConnector.setPaid marks it paid a click stores the flag, starts Home with CLEAR_TOP and
 * finishes the screen. The @Before sets HTTPS proxy properties, and the @After clears them and
 * resets the static paid state so each test starts unpaid. A third test covers the offline case,
 * where both screens finish at once.
 */
package core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.aemerse.iap.IapConnector;

import core.ads_activity.ActivityIAPNew;
import core.ads_activity.RemoveAdActivity;
import core.screen.Home;
import core.utils.MyCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * The screens' slide pictures are on a server; a closed local port stands in for it.
     */
    @Before
    public void noServer() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
    }

    @After
    public void unpaid() {
        // The paid state is static, so it is reset here or the next test's first buy would already
        // count as paid.
        IapConnector.setPaid("remove_ads", false);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shows the price, stays unpaid on a first buy, and goes to Home once a buy is paid.
     */
    private static void buy(Activity screen, TextView button) {
        // Idling first lets the price reach the button before its text is read.
        idle();
        assertEquals("US$1.99", button.getText().toString());
        // While unpaid, a click neither finishes the screen nor stores remove_ads.
        button.performClick();
        idle();
        assertFalse(screen.isFinishing());
        assertFalse(MyCache.getBooleanValueByName(screen, "remove_ads", false));

        IapConnector.setPaid("remove_ads", true);
        button.performClick();
        idle();
        assertTrue(MyCache.getBooleanValueByName(screen, "remove_ads", false));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removeAdActivityBuysThroughTheBilling() {
        RemoveAdActivity screen = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        buy(screen, screen.findViewById(my.core.R.id.purchaseButton));
    }

    @Test
    public void activityIapNewBuysThroughTheBilling() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Reaches ActivityIAPNew from Home's bar button and builds it from the intent Home
        // started, so it gets the same extras.
        home.findViewById(vn.talbenor.photo.tattoo.R.id.ic_bar_more_ads).performClick();
        ActivityIAPNew screen = Robolectric.buildActivity(ActivityIAPNew.class, shadowOf(home).getNextStartedActivity()).setup().get();
        buy(screen, screen.findViewById(vn.talbenor.photo.tattoo.R.id.btn_iap));
    }

    @Test
    public void offlineFinishesWithTheMessage() {
        // Clearing the active network makes both screens finish during setup; the toast text is
        // checked after RemoveAdActivity, and only finishing for ActivityIAPNew.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RemoveAdActivity removeAd = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        assertTrue(removeAd.isFinishing());
        assertEquals("You're not connect to Internet!", ShadowToast.getTextOfLatestToast());
        ActivityIAPNew iapNew = Robolectric.buildActivity(ActivityIAPNew.class).setup().get();
        assertTrue(iapNew.isFinishing());
    }
}
