package core.ads_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import core.screen.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    private static Intent nextOf(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void interstitialScreensEndOnHome() {
        Intent next = nextOf(Robolectric.buildActivity(LanguageGoToHome.class).setup().get());
        assertEquals(Home.class.getName(), next.getComponent().getClassName());

        Intent back = nextOf(Robolectric.buildActivity(BackToHomeActivity.class).setup().get());
        assertEquals(Home.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void homeBackOpensExitWhereNoReturnsAndYesLeaves() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        ExitActivity stay = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tattoo Photo", ((TextView) stay.findViewById(my.core.R.id.tv_confirm_exit)).getText().toString());
        assertTrue(((LinearLayout) stay.findViewById(my.core.R.id.layout_ads)).getChildAt(0) instanceof AdView);
        stay.findViewById(my.core.R.id.btn_no_exit).performClick();
        assertTrue(stay.isFinishing());
        assertTrue(shadowOf(stay).getNextStartedActivity() == null);

        AdRequest.failLoads = true;
        ExitActivity noAd = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdRequest.failLoads = false;
        assertEquals(View.GONE, noAd.findViewById(my.core.R.id.layout_ads).getVisibility());

        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        leave.findViewById(my.core.R.id.btn_yes_exit).performClick();
        assertTrue(leave.isFinishing());
    }
}
