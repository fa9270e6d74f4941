/*
 * Walks the screens reached from Home's browse buttons: the ideas gallery with its preview, share
 * buttons and local save, the saved-designs list, and the sample picker that hands a tattoo to the
 * editor. Each step takes the intent a screen tried to start and builds the next activity from it,
 * going through the interstitial screen where Home starts one first, so every screen sees the
 * extras the one before really sent. Config.TATTOO_SELECT_FROM_HOME is static state shared by
 * screens and tests and is emptied after each test, while FileProvider's cached roots are dropped
 * before each one.
 */
package core.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import core.ads_activity.GoToMyDesignActivity;
import core.ads_activity.GoToMyShareActivity;
import core.ads_activity.GoToSampleActivity;
import core.common.Config;
import core.libs.sticker.DrawableSticker;
import core.libs.sticker.StickerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import vn.talbenor.photo.tattoo.R;

/**
 * Native graphics make decodes and pixel reads real, so the colours and bytes checked below come
 * from actual images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseTest {

    @After
    public void noHomeTattoo() {
        // The sample test leaves a tattoo path in this static field; a later test's Editor would
        // otherwise still find it.
        Config.TATTOO_SELECT_FROM_HOME = "";
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Without this, share links would be built against folders cached by an earlier test.
        EditorTest.forgetFileProviderRoots();
        // the native graphics runtime's first decode, on the main thread before Glide's two threads decode at once
        BitmapFactory.decodeFile("src/main/assets/idea_1.png");
    }

    private static void idle() {
        // Runs only the main-thread tasks already due, without moving the paused clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent fromHome(int id) {
        // setup runs create, start and resume, so the clicked button is live; the returned intent
        // is null if the click started nothing.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * An interstitial screen started from Home, run until its ad is dismissed and it starts the
     * next screen.
     */
    private static <T extends Activity> Intent through(Class<T> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Advances the paused clock by one second so the screen's delayed work runs; the tests
        // expect the next screen to have been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ideaIsCopiedPreviewedSharedAndSaved() throws Exception {
        Intent toIdeas = fromHome(R.id.layout_ideas);
        TattooIdeas ideas = Robolectric.buildActivity(TattooIdeas.class, toIdeas).setup().get();
        GridView grid = ideas.findViewById(R.id.gallery);
        assertEquals(Config.TattooIdeas.length, grid.getAdapter().getCount());
        // Position 1 is the second cell, so the copy is idea_2.png, the asset names counting from
        // 1.
        grid.performItemClick(null, 1, 1);
        File copied = new File(ideas.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idea_2.png");
        assertEquals(copied.getPath(), Config.FILE_TATTOO_PREVIEW);
        // Files.mismatch gives -1 for identical contents, so a negative result means the copy
        // equals the asset byte for byte.
        assertTrue(Files.mismatch(copied.toPath(), new File("src/main/assets/idea_2.png").toPath()) < 0);
        Intent toPreview = shadowOf(ideas).getNextStartedActivity();

        PreviewTattooIdeas preview = Robolectric.buildActivity(PreviewTattooIdeas.class, toPreview).setup().get();
        assertEquals(Color.rgb(30, 90, 30), EditorTest.shownColor(preview.findViewById(R.id.img_background_photo)));
        // buttons and apps pair by index: each button must start ACTION_SEND addressed to that
        // package, and its stream must open through the content resolver, which fails unless the
        // link resolves.
        int[] buttons = {R.id.ic_share_insta_2, R.id.ic_share_mes_2, R.id.ic_share_tw_2, R.id.ic_share_ws_2, R.id.img_fb};
        String[] apps = {"com.instagram.android", "com.facebook.orca", "com.twitter.android", "com.whatsapp", "com.facebook.katana"};
        for (int i = 0; i < buttons.length; i++) {
            preview.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            try (InputStream image = preview.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
                assertNotNull(image);
            }
        }
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent
        // nothing installed can handle, so the same img_fb button now takes its not-installed path
        // and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        preview.findViewById(R.id.img_fb).performClick();
        assertEquals(preview.getString(R.string.app_not_installed), ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.save_local).performClick();
        // Saving writes into a Tattoo folder beside the copy: exactly one file with the same
        // bytes, and the button's text then names its path.
        File[] saved = new File(copied.getParentFile(), "Tattoo").listFiles();
        assertEquals(1, saved.length);
        assertTrue(Files.mismatch(copied.toPath(), saved[0].toPath()) < 0);
        assertTrue(((TextView) preview.findViewById(R.id.save_local)).getText().toString().contains(saved[0].getPath()));
        preview.findViewById(R.id.imvBack).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void backFromIdeasGoesThroughTheLoadingDialog() {
        TattooIdeas ideas = Robolectric.buildActivity(TattooIdeas.class).setup().get();
        ideas.findViewById(R.id.ic_arrow_back).performClick();
        // Back does not finish at once: the loading dialog runs first, and only two simulated
        // seconds later does the screen finish.
        idle();
        assertTrue(!ideas.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ideas.isFinishing());
    }

    @Test
    public void myDesignListsSavedFilesNewestFirstAndOpensShare() throws Exception {
        Intent toMyDesign = through(GoToMyDesignActivity.class, fromHome(R.id.layout_my_design));
        // Built before the Tattoo folder has any file, so the gallery starts empty.
        MyDesign empty = Robolectric.buildActivity(MyDesign.class, toMyDesign).setup().get();
        assertEquals(0, ((GridView) empty.findViewById(R.id.gallery)).getAdapter().getCount());

        File folder = new File(empty.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tattoo");
        folder.mkdirs();
        File older = new File(folder, "a.png");
        File newer = new File(folder, "b.png");
        Files.write(older.toPath(), new byte[]{1});
        Files.write(newer.toPath(), new byte[]{2});
        // Fixed modification times, 1,000,000 ms and 2,000,000 ms, make the order independent of
        // how fast the writes happen; the newer file must come first.
        older.setLastModified(1000000L);
        newer.setLastModified(2000000L);
        // A second screen from the same intent, since the list is read when the screen is built.
        MyDesign myDesign = Robolectric.buildActivity(MyDesign.class, toMyDesign).setup().get();
        GridView grid = myDesign.findViewById(R.id.gallery);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getAbsolutePath(), grid.getAdapter().getItem(0));
        // After newest-first sorting, position 1 is a.png, so its path is what reaches Share as
        // FILE_SAVE.
        grid.performItemClick(null, 1, 1);
        Intent toShare = through(GoToMyShareActivity.class, shadowOf(myDesign).getNextStartedActivity());
        assertEquals(Share.class.getName(), toShare.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), toShare.getStringExtra("FILE_SAVE"));
    }

    @Test
    public void samplePickBecomesTheEditorsSticker() throws Exception {
        Intent toSample = through(GoToSampleActivity.class, fromHome(R.id.layout_sample));
        Sample sample = Robolectric.buildActivity(Sample.class, toSample).setup().get();
        ((GridView) sample.findViewById(R.id.gallery)).performItemClick(null, 1, 1);
        // Clicking position 1 stores the second sample's path in the shared static field,
        // sample_2.png counting from 1.
        assertEquals("sample/sample_2.png", Config.TATTOO_SELECT_FROM_HOME);
        // The pick next asks for a photo; the blue one from EditorTest.photo is given back, and
        // Sample then starts the editor.
        Intent pick = shadowOf(sample).getNextStartedActivity();
        shadowOf(sample).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(EditorTest.photo(Color.BLUE)));
        Intent toEditor = shadowOf(sample).getNextStartedActivity();
        // Reading is granted before the editor is built; EditorTest shows that without it the
        // tattoo waits for the permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Editor editor = Robolectric.buildActivity(Editor.class, toEditor).setup().get();
        // Lets the editor's posted work run before the sticker is checked.
        idle();
        assertTrue(((StickerView) editor.findViewById(R.id.sticker_view)).getCurrentSticker() instanceof DrawableSticker);
    }
}
