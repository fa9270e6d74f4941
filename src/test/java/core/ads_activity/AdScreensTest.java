/*
 * Tests the screens that wait for an interstitial before moving on, and the exit screen that Home
 * opens on back. Timing is driven by advancing the main looper's clock: Config.TIME_OUT_OF_WAIT is
 * shortened for one build and then restored. AdRequest.failLoads is switched on around a single
 * build to cover the case where no ad loads.
 */
package core.ads_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import core.config.Config;
import core.screen.Home;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void interstitialScreensGoOnOnlyAfterTheirAdIsDismissed() {
        // BackToHomeActivity gives up waiting at its timeout unless isAdShowed is set; the
        // stand-in's ad is dismissed a second after it shows.
        long timeout = Config.TIME_OUT_OF_WAIT;
        // With a 500 ms wait, idling 600 ms passes the timeout, so the screen still waiting
        // afterwards shows it has noted the ad was shown.
        Config.TIME_OUT_OF_WAIT = 500;
        BackToHomeActivity back = Robolectric.buildActivity(BackToHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Restored before the assertions, so a failed assertion does not leave the static value
        // shortened for other tests.
        Config.TIME_OUT_OF_WAIT = timeout;
        assertFalse(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
        // About a second after showing, the ad is dismissed; the screen then starts Home with
        // CLEAR_TOP and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(back.isFinishing());
        Intent home = shadowOf(back).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        AdRequest.failLoads = true;
        // When the ad fails to load, the language screen goes straight to Home without waiting.
        LanguageGoToHome noAd = Robolectric.buildActivity(LanguageGoToHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset right after the build, before any assertion, because this class has no @After to
        // turn it off.
        AdRequest.failLoads = false;
        assertTrue(noAd.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(noAd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeBackOpensExitWhereNoReturnsAndYesLeaves() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        ExitActivity stay = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm text shows the app's name.
        assertEquals("Tattoo Photo", ((TextView) stay.findViewById(my.core.R.id.tv_confirm_exit)).getText().toString());
        assertTrue(((LinearLayout) stay.findViewById(my.core.R.id.layout_ads)).getChildAt(0) instanceof AdView);
        stay.findViewById(my.core.R.id.btn_no_exit).performClick();
        assertTrue(stay.isFinishing());
        // The No button finishes the exit screen without starting any activity.
        assertTrue(shadowOf(stay).getNextStartedActivity() == null);

        AdRequest.failLoads = true;
        ExitActivity noAd = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdRequest.failLoads = false;
        // When the banner fails to load, the ad layout is hidden.
        assertEquals(View.GONE, noAd.findViewById(my.core.R.id.layout_ads).getVisibility());

        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        leave.findViewById(my.core.R.id.btn_yes_exit).performClick();
        assertTrue(leave.isFinishing());
    }
}
