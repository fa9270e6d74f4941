/*
 * Drives the editor end to end: Home's gallery pick opens it, the tattoo, text and background
 * pickers feed it results, stickers are touched on screen, and saving, the back dialog and the
 * share screen are checked against the files written. Each child screen is built from the intent
 * the editor started, and its result is handed back with receiveResult, so both sides see the real
 * extras. photo, openFromHome, shownColor and forgetFileProviderRoots are also used by the browse
 * tests; the static tattoo path in Config is cleared after each test.
 */
package core.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.text.Layout;
import android.text.TextPaint;

import com.yalantis.ucrop.UCropActivity;

import core.common.Config;
import core.libs.sticker.DrawableSticker;
import core.libs.sticker.Sticker;
import core.libs.sticker.StickerView;
import core.libs.sticker.TextSticker;
import core.obj.TextTattoo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import vn.talbenor.photo.tattoo.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @After
    public void noHomeTattoo() {
        Config.TATTOO_SELECT_FROM_HOME = "";
    }

    /**
     * FileProvider keeps the folders of the first test that used it; each test has its own.
     */
    @Before
    public void forgetFileProviderRootsBefore() throws Exception {
        forgetFileProviderRoots();
    }

    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static map, reached by reflection; once it is cleared, the next
        // FileProvider call reads its roots again from the current test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void grantReading() {
        // Grants both permissions together, the same pair the editor is answered for in the
        // permission test below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    static Uri photo(int color) throws Exception {
        // The name carries the colour in hex, so each colour gets its own file: Color.BLUE gives
        // photo_ff0000ff.png, and asking twice for one colour rewrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Home's gallery, the picker's answer, then the editor Home starts.
     */
    static Editor openFromHome(Uri picked) {
        return openFromHome(picked, "");
    }

    static Editor openFromHome(Uri picked, String tattoo) {
        grantReading();
        return openAsked(picked, tattoo);
    }

    /**
     * The gallery clears the tattoo chosen before; the given one stands for one chosen after it.
     */
    static Editor openAsked(Uri picked, String tattoo) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The gallery button starts an ACTION_GET_CONTENT pick, whose intent is answered below
        // with the given uri as its data.
        home.findViewById(R.id.layout_gallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Config.TATTOO_SELECT_FROM_HOME = tattoo;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(picked.toString(), editor.getStringExtra("URI_IMAGE_SELECT"));
        Editor activity = Robolectric.buildActivity(Editor.class, editor).setup().get();
        // Lets the editor's posted loading work run before it is returned.
        idle();
        return activity;
    }

    private static StickerView stickers(Editor editor) {
        return editor.findViewById(R.id.sticker_view);
    }

    /**
     * Glide decodes on its own threads: waits for the picture, then gives its middle colour.
     */
    static int shownColor(android.widget.ImageView view) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds, before giving up; each round idles first
        // so a result Glide posted back to the main thread is delivered.
        for (int i = 0; i < 200; i++) {
            idle();
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no picture was loaded");
    }

    private static void touch(StickerView view, float[] from, float[] to) {
        // Down, a move 50 ms later, then up at 100 ms; passing the same point as from and to makes
        // a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    @Test
    public void homeTattooIsAStickerOnceReadingIsGranted() throws Exception {
        Editor asked = openAsked(photo(Color.BLUE), "tattoo/tribal/tribal_1.png");
        // The background loads even while reading is not granted; only the tattoo waits.
        assertEquals(Color.BLUE, shownColor(asked.imvBg));
        assertNull(stickers(asked).getCurrentSticker());
        grantReading();
        // Hands the editor a granted answer for request 110; the home tattoo then becomes the
        // current sticker.
        asked.onRequestPermissionsResult(110, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(stickers(asked).getCurrentSticker() instanceof DrawableSticker);

        Editor granted = openFromHome(photo(Color.BLUE), "tattoo/tribal/tribal_1.png");
        assertTrue(stickers(granted).getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void pickedTattooIsAddedAndTheSliderSetsItsAlpha() throws Exception {
        // A uri with no file behind it: this test needs the editor, not its background.
        Editor editor = openFromHome(Uri.parse("file:///none.png"));
        editor.findViewById(R.id.llTattoo).performClick();
        idle();
        // The intent the tattoo button started is used both to build the picker and to route its
        // result back.
        Intent toPicker = shadowOf(editor).getNextStartedActivity();
        AddTatoo picker = Robolectric.buildActivity(AddTatoo.class, toPicker).setup().get();
        LinearLayout tabs = picker.findViewById(R.id.llHsvView);
        // Three category tabs; clicking the third fills the grid with tribal tattoos, and position
        // 1 is tribal_2.png.
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(2).findViewById(R.id.ll_tab).performClick();
        GridView grid = picker.findViewById(R.id.gallery);
        grid.performItemClick(null, 1, 1);
        ShadowActivity result = shadowOf(picker);
        // A pick sets RESULT_TATTOO and finishes the picker at once.
        assertTrue(picker.isFinishing());
        assertEquals("tattoo/tribal/tribal_2.png", result.getResultIntent().getStringExtra("RESULT_TATTOO"));
        // The picker's own result code and intent go back to the editor against the original
        // request intent.
        shadowOf(editor).receiveResult(toPicker, result.getResultCode(), result.getResultIntent());
        idle();
        Sticker sticker = stickers(editor).getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);

        SeekBar slider = editor.findViewById(R.id.sbTrans);
        // The slider value becomes the current sticker's alpha unchanged: 100 gives alpha 100.
        slider.setProgress(100);
        assertEquals(100, sticker.getAlpha());
    }

    private static TextTattoo makeText(Editor editor, String text, int font, int color, int shadow, int neon) throws Exception {
        editor.findViewById(R.id.llTextTattoo).performClick();
        idle();
        Intent toMaker = shadowOf(editor).getNextStartedActivity();
        AddTextTattoo maker = Robolectric.buildActivity(AddTextTattoo.class, toMaker).setup().get();
        ((EditText) maker.findViewById(R.id.edt_text)).setText(text);
        // One ll_options row serves every category: after each category button its children are
        // that category's choices, so the caller's indices mean font, then colour, then shadow,
        // then neon.
        LinearLayout options = maker.findViewById(R.id.ll_options);
        options.getChildAt(font).performClick();
        maker.findViewById(R.id.llTextColor).performClick();
        options.getChildAt(color).performClick();
        maker.findViewById(R.id.llTextShadow).performClick();
        options.getChildAt(shadow).performClick();
        // A neon of 0 or less skips the neon step entirely.
        if (neon > 0) {
            maker.findViewById(R.id.llNeonFx).performClick();
            options.getChildAt(neon).performClick();
        }
        // Right alignment is always picked; the TextTattoo reports it as ALIGN_OPPOSITE.
        maker.findViewById(R.id.llTextAlign).performClick();
        maker.findViewById(R.id.llTextAlignRight).performClick();
        maker.findViewById(R.id.tv_done).performClick();
        // The TextTattoo is read from the maker's result before that result is passed to the
        // editor, which adds it as a TextSticker.
        TextTattoo tattoo = (TextTattoo) shadowOf(maker).getResultIntent().getSerializableExtra("RESULT_TEXT_TATOO");
        shadowOf(editor).receiveResult(toMaker, shadowOf(maker).getResultCode(), shadowOf(maker).getResultIntent());
        idle();
        return tattoo;
    }

    private static TextPaint paintOf(Sticker sticker) throws Exception {
        // TextSticker keeps its paint private, so reflection reads the paint actually used to draw
        // the text.
        Field paint = TextSticker.class.getDeclaredField("paint");
        paint.setAccessible(true);
        return (TextPaint) paint.get(sticker);
    }

    @Test
    public void textTattooKeepsItsFontColourAndTheShadowOrNeonRule() throws Exception {
        Editor editor = openFromHome(Uri.parse("file:///none.png"));
        // Font 1, colour 2 and shadow 2 with no neon: the paint gets text_red, a pink shadow layer
        // of radius 2 and a typeface.
        TextTattoo shadowed = makeText(editor, "Mom", 1, 2, 2, 0);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, shadowed.getAlignment());
        TextPaint paint = paintOf(stickers(editor).getCurrentSticker());
        assertEquals(editor.getResources().getColor(R.color.text_red), paint.getColor());
        assertEquals(2f, paint.getShadowLayerRadius(), 0);
        assertEquals(editor.getResources().getColor(R.color.effect_pink), paint.getShadowLayerColor());
        assertNotNull(paint.getTypeface());

        // Shadow 2 is chosen again, but neon 3 is added: the neon's radius 8 cyan glow replaces
        // the shadow layer, which is the shadow-or-neon rule.
        makeText(editor, "Dad", 0, 0, 2, 3);
        TextPaint neon = paintOf(stickers(editor).getCurrentSticker());
        assertEquals(8f, neon.getShadowLayerRadius(), 0);
        assertEquals(editor.getResources().getColor(R.color.effect_cyan), neon.getShadowLayerColor());
    }

    @Test
    public void emptyTextIsRefused() {
        AddTextTattoo maker = Robolectric.buildActivity(AddTextTattoo.class).setup().get();
        ((EditText) maker.findViewById(R.id.edt_text)).setText("   ");
        // Three spaces count as empty: done keeps the maker open and shows the text_empty toast.
        maker.findViewById(R.id.tv_done).performClick();
        assertFalse(maker.isFinishing());
        assertEquals(maker.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickersMoveWithinTheViewAndTheIconsDeleteFlipAndZoomThem() {
        grantReading();
        Editor editor = openFromHome(Uri.parse("file:///none.png"), "tattoo/flower/flower_1.png");
        StickerView view = stickers(editor);
        Sticker sticker = view.getCurrentSticker();
        // On screen, before any flip: left top, right top, left bottom, right bottom, where Editor
        // puts delete, flip and zoom; a flipped sticker keeps its icons there.
        float[] c = sticker.getMappedCorners();
        // Mapped corners are x, y pairs: indices 0 and 1 left top, 2 and 3 right top, 4 and 5 left
        // bottom, 6 and 7 right bottom.
        float[] values = new float[9];

        // A tap on the right-top icon flips the sticker: MSCALE_X turns negative.
        touch(view, new float[]{c[2], c[3]}, new float[]{c[2], c[3]});
        sticker.getMatrix().getValues(values);
        assertTrue("flipped", values[Matrix.MSCALE_X] < 0);
        // The same screen point still holds the flip icon after a flip, so tapping it again flips
        // back instead of deleting.
        touch(view, new float[]{c[2], c[3]}, new float[]{c[2], c[3]});
        sticker.getMatrix().getValues(values);
        assertSame("flipped back, not deleted", sticker, view.getCurrentSticker());
        assertTrue(values[Matrix.MSCALE_X] > 0);
        // A third tap leaves the sticker flipped for the zoom and delete checks.
        touch(view, new float[]{c[2], c[3]}, new float[]{c[2], c[3]});

        float width = Math.abs(c[2] - c[0]);
        float[] center = {(c[0] + c[6]) / 2, (c[1] + c[7]) / 2};
        // Dragging the right-bottom zoom icon from its corner to the point twice as far from the
        // centre doubles the size: for a corner 50 px right of and 40 px below the centre, the
        // drag ends 100 px right and 80 px below it. The tolerance is one pixel.
        touch(view, new float[]{c[6], c[7]}, new float[]{center[0] + (c[6] - center[0]) * 2, center[1] + (c[7] - center[1]) * 2});
        c = sticker.getMappedCorners();
        assertEquals("flipped sticker zoomed twice as wide", width * 2, Math.abs(c[2] - c[0]), 1);

        PointF before = sticker.getMappedCenter();
        // A drag that starts on the sticker body moves it by the same offset, 30 across and 20
        // down.
        touch(view, new float[]{before.x, before.y}, new float[]{before.x + 30, before.y + 20});
        assertEquals(before.x + 30, sticker.getMappedCenter().x, 0.5);
        assertEquals(before.y + 20, sticker.getMappedCenter().y, 0.5);
        // Dragging far outside keeps the centre on the view's right-bottom edge, at its width and
        // height, rather than off screen.
        touch(view, new float[]{before.x + 30, before.y + 20}, new float[]{5000, 5000});
        assertEquals("kept inside", view.getWidth(), sticker.getMappedCenter().x, 0.5);
        assertEquals(view.getHeight(), sticker.getMappedCenter().y, 0.5);

        c = sticker.getMappedCorners();
        // Flipped, the corners' x values are swapped, so the smaller x and the smaller y give the
        // on-screen left top, where the delete icon stays.
        float[] leftTop = {Math.min(c[0], c[2]), Math.min(c[1], c[5])};
        touch(view, leftTop, leftTop);
        assertNull("flipped sticker deleted", view.getCurrentSticker());
    }

    @Test
    public void backgroundGoesThroughTheCropOrShowsItsError() throws Exception {
        Editor editor = openFromHome(photo(Color.BLUE));
        // The background button starts a photo pick; the green photo answers it, and the editor
        // then starts the crop.
        editor.findViewById(R.id.llBackground).performClick();
        idle();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(Color.GREEN)));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        // The crop activity is built from that intent, and whatever result it holds after setup is
        // passed straight back.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(Color.GREEN, shownColor(editor.imvBg));

        editor.findViewById(R.id.llBackground).performClick();
        idle();
        pick = shadowOf(editor).getNextStartedActivity();
        // An empty text file: its crop result ends in the not-an-image toast instead of a new
        // background.
        File notAnImage = new File(editor.getCacheDir(), "notes.txt");
        new FileOutputStream(notAnImage).close();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage)));
        crop = shadowOf(editor).getNextStartedActivity();
        cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals("the picked file is not an image", ShadowToast.getTextOfLatestToast());
    }

    private static File[] saved(Activity activity) {
        File[] files = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tattoo").listFiles();
        // listFiles gives null when the folder does not exist, as before any save; an empty array
        // keeps the length checks simple.
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveWritesThePictureWithItsStickersThenOpensShare() throws Exception {
        grantReading();
        Editor editor = openFromHome(photo(Color.BLUE), "tattoo/tribal/tribal_1.png");
        // Waits for the blue background so that it is drawn into the saved picture.
        shownColor(editor.imvBg);
        editor.findViewById(R.id.tvSave).performClick();
        File[] files = saved(editor);
        assertEquals(1, files.length);
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        // At the middle the tattoo sticker covers the background, giving a red channel within 2 of
        // 20, while 10 px from the left edge the plain blue background shows.
        assertEquals(20, Color.red(png.getPixel(png.getWidth() / 2, png.getHeight() / 2)), 2);
        assertEquals(Color.BLUE, png.getPixel(10, png.getHeight() / 2));
        // Share starts only after two simulated seconds, with the saved file's path as FILE_SAVE.
        idleFor(2000);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        assertEquals(files[0].getAbsolutePath(), share.getStringExtra("FILE_SAVE"));
    }

    @Test
    public void backAsksToSaveAndDiscardWritesNothing() {
        Editor discard = openFromHome(Uri.parse("file:///none.png"));
        discard.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button discards: after the delay the editor finishes and no file is
        // written.
        idleFor(2000);
        assertTrue(discard.isFinishing());
        assertEquals(0, saved(discard).length);

        Editor keep = openFromHome(Uri.parse("file:///none.png"));
        keep.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button saves at once, one file after idle, and finishes only after the
        // delay.
        idle();
        assertEquals(1, saved(keep).length);
        idleFor(2000);
        assertTrue(keep.isFinishing());
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        // Share is fed a red photo copied into the folder saves go to, as if the editor had
        // written it.
        File file = new File(photo(Color.RED).getPath());
        File savedFile = new File(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tattoo"), "t.png");
        savedFile.getParentFile().mkdirs();
        java.nio.file.Files.copy(file.toPath(), savedFile.toPath());
        Share share = Robolectric.buildActivity(Share.class, new Intent().putExtra("FILE_SAVE", savedFile.getPath())).setup().get();
        assertTrue(share.saveLocal.getText().toString().contains(savedFile.getPath()));
        assertEquals(Color.RED, shownColor(share.imgBackgroundPhoto));
        share.findViewById(R.id.imvShare).performClick();
        idle();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share button starts a chooser wrapping an ACTION_SEND whose stream is a content uri
        // that opens for reading.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream image = share.getContentResolver().openInputStream(stream)) {
            assertNotNull(image);
        }

        share.findViewById(R.id.imvHone).performClick();
        idle();
        assertEquals("core.ads_activity.BackToHomeActivity", shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
