/*
 * Checks the loading dialog shown before a full-screen ad and the rewarded unlock dialog, both
 * over a Home screen on Robolectric's paused main looper. The listener only records what it hears,
 * in order, so each test asserts the exact list of reports and then advances the clock further to
 * prove that no late report follows. AdRequest.failLoads is a static switch that makes loads fail;
 * the unlock tests set it, and it is reset after every test.
 */
package core.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import vn.talbenor.photo.tattoo.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    /**
     * JUnit builds a new instance per test, so this list starts empty in each; tests that check
     * two cases clear it in between.
     */
    private final List<String> heard = new ArrayList<>();
    private final LoadingDialog.LoadingDialogListener listener = new LoadingDialog.LoadingDialogListener() {
        @Override
        public void onShowSuccess() {
            heard.add("success");
        }

        @Override
        public void onError() {
            heard.add("error");
        }
    };

    @After
    public void loadsSucceedAgain() {
        AdRequest.failLoads = false;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fullAdReportsSuccessAfterItHidesOrErrorWhenItCannotShow() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        LoadingDialog dialog = LoadingDialog.Companion.newInstance(listener);
        dialog.show(controller.get().getSupportFragmentManager(), "loading");
        // Idling with no time passed lets the fragment's show transaction run.
        idleFor(0);
        assertTrue(dialog.getDialog().isShowing());
        // By 1.5 s the ad has shown and hidden again, giving one success and removing the dialog.
        idleFor(1500);
        assertEquals(List.of("success"), heard);
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
        // Eight more seconds would let any remaining timer fire; the list stays the same.
        idleFor(8000);
        assertEquals("the timer was stopped", List.of("success"), heard);

        heard.clear();
        LoadingDialog failing = LoadingDialog.Companion.newInstance(listener);
        failing.show(controller.get().getSupportFragmentManager(), "failing");
        idleFor(1100);
        // Pausing Home 1.1 s into the second dialog leads, half a second later, to an error
        // instead of a success, and to nothing more afterwards.
        controller.pause();
        idleFor(500);
        assertEquals(List.of("error"), heard);
        idleFor(8000);
        assertEquals(List.of("error"), heard);
    }

    @Test
    public void aPauseBeforeTheAdShowedEndsTheDialogWithOneErrorOnReturn() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        LoadingDialog beforeLoad = LoadingDialog.Companion.newInstance(listener);
        beforeLoad.show(controller.get().getSupportFragmentManager(), "beforeLoad");
        idleFor(500);
        // A pause and resume 0.5 s in, before the ad shows, ends the dialog with one error as soon
        // as Home resumes.
        controller.pause().resume();
        idleFor(0);
        assertEquals(List.of("error"), heard);
        assertTrue(beforeLoad.getDialog() == null || !beforeLoad.getDialog().isShowing());
        // A second pause and resume must not report the same dialog again.
        controller.pause().resume();
        idleFor(8000);
        assertEquals("no second report on the next return", List.of("error"), heard);

        heard.clear();
        LoadingDialog duringLoad = LoadingDialog.Companion.newInstance(listener);
        duringLoad.show(controller.get().getSupportFragmentManager(), "duringLoad");
        idleFor(1100);
        // The same interruption at 1.1 s: the load finishing later adds nothing to the single
        // error.
        controller.pause().resume();
        idleFor(8000);
        assertEquals("the load that ends later reports nothing more", List.of("error"), heard);
    }

    @Test
    public void timerReportsErrorWhenNothingShowed() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        LoadingDialog dialog = LoadingDialog.Companion.newInstance(listener);
        dialog.show(home.getSupportFragmentManager(), "loading");
        idleFor(0);
        // onFinish is called directly, as the timer would when it runs out with no ad shown; the
        // dialog then closes with an error.
        new AdShowTimer(dialog).onFinish();
        idleFor(0);
        assertEquals(List.of("error"), heard);
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void unLockPackCountsDownAndCallsSuccessOnDone() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The Kotlin callback must return Unit, hence Unit.INSTANCE from the lambda.
        ContextKt.unLockPack(home, "TattooZ_Reward_UnlockPack", home, () -> {
            heard.add("unlocked");
            return Unit.INSTANCE;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idleFor(0);
        // The pre-show panel is visible at once; a second later its text counts down, and the
        // callback runs only when the countdown ends five seconds on, after which the dialog is
        // gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_preshow).getVisibility());
        idleFor(1000);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_des)).getText().toString().startsWith("Video starting in"));
        assertTrue(heard.isEmpty());
        idleFor(5000);
        assertEquals(List.of("unlocked"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unLockPackDismissesOnErrorAndCancelStopsTheCountdown() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // With loads failing, the unlock dialog is dismissed at once and the Some Error! toast is
        // shown, with no callback.
        AdRequest.failLoads = true;
        ContextKt.unLockPack(home, "TattooZ_Reward_UnlockPack", home, () -> {
            heard.add("unlocked");
            return Unit.INSTANCE;
        });
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        idleFor(0);
        assertFalse(failed.isShowing());
        assertEquals("Some Error!", ShadowToast.getTextOfLatestToast());

        AdRequest.failLoads = false;
        ContextKt.unLockPack(home, "TattooZ_Reward_UnlockPack", home, () -> {
            heard.add("unlocked");
            return Unit.INSTANCE;
        });
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        idleFor(1000);
        // Cancelling a second into the countdown closes the dialog and stops the count, so six
        // more seconds bring no unlock.
        cancelled.findViewById(R.id.tv_btn_cancel).performClick();
        idleFor(6000);
        assertFalse(cancelled.isShowing());
        assertTrue(heard.isEmpty());
    }
}
