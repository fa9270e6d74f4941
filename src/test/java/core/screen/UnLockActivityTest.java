/*
 * Robolectric tests of UnLockActivity, opened with the pack number in IS_PACK_2. The first opens
 * it from Home's fourth pack and directly for packs 7 and 9, checks the colour Glide paints into
 * each image view, and checks that close finishes the screen. The second opens it with pack 0,
 * checks that the layout picture stays, and checks that unlock brings up a new dialog.
 */
package core.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import vn.talbenor.photo.tattoo.R;

/**
 * Native graphics mode gives real decoded pixels, so getPixel in shownColor reads the artwork's
 * actual colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnLockActivityTest {

    /**
     * Builds the screen through create, start and resume with the pack number in IS_PACK_2, the
     * same extra Home's pack click sends.
     */
    private UnLockActivity open(int pack) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnLockActivity.class).putExtra("IS_PACK_2", pack);
        return Robolectric.buildActivity(UnLockActivity.class, intent).setup().get();
    }

    /**
     * Glide decodes on its own threads: waits until the view shows a bitmap that is not the
     * layout's own, then gives its colour near the top middle, off the art's corners and word.
     */
    private static int shownColor(ImageView view, Drawable layoutDrawable) throws InterruptedException {
        // Up to 200 passes of 20 ms give Glide about four seconds before the test fails. Each pass
        // runs the main looper first, so results posted back to it reach the view.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = view.getDrawable();
            // With null as layoutDrawable, any bitmap counts. With the layout's own drawable, that
            // drawable is skipped until a load replaces it.
            if (drawable != layoutDrawable && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // On a 400 by 600 bitmap this reads pixel (200, 60).
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 10);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no picture was loaded");
    }

    @Test
    public void showsThePackArtworkAndCloseFinishes() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.llPack4).performClick();
        Intent pack4 = shadowOf(home).getNextStartedActivity();
        assertEquals(4, pack4.getIntExtra("IS_PACK_2", 0));
        UnLockActivity fromHome = Robolectric.buildActivity(UnLockActivity.class, pack4).setup().get();
        assertEquals(Color.rgb(92, 107, 192), shownColor(fromHome.imUnlockBg, null));

        UnLockActivity christmas = open(7);
        assertEquals(Color.rgb(198, 40, 40), shownColor(christmas.imUnlockBg, null));
        assertEquals(Color.rgb(255, 235, 59), shownColor(christmas.btnClose, null));
        assertEquals(Color.rgb(244, 67, 54), shownColor(christmas.btnUnlock, null));

        UnLockActivity pack9 = open(9);
        assertEquals(Color.rgb(46, 125, 50), shownColor(pack9.imUnlockBg, null));
        assertEquals(Color.rgb(255, 87, 34), shownColor(pack9.btnUnlock, null));

        // Idling after the click lets any work posted by it run before isFinishing is read.
        pack9.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pack9.isFinishing());
    }

    @Test
    public void withoutAPackTheLayoutArtworkStaysAndUnlockShowsTheLoadingDialog() {
        UnLockActivity activity = open(0);
        // Captured before idling, so the check below shows that pack 0 leaves the layout's picture
        // in place.
        Drawable layoutDrawable = activity.imUnlockBg.getDrawable();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(layoutDrawable, activity.imUnlockBg.getDrawable());
        // A dialog is already showing right after the screen opens, before unlock is pressed.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        activity.findViewById(R.id.btn_unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // Unlock must open a fresh dialog instance, not just leave the first one as the latest.
        assertTrue(second != first && second.isShowing());
    }
}
