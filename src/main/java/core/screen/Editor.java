/*
 * Runs the tattoo photo editor: Glide loads a background image into imvBg, and a StickerView on
 * top holds image and text stickers that can be moved, flipped, faded and saved to a new file.
 * Stickers come from the asset path in Config.TATTOO_SELECT_FROM_HOME at start, or from child
 * screens started for result: 120 for an image tattoo, 130 for text, and 102 for a background
 * picture that is then cropped with UCrop. stickerSelected is shared by the sticker callbacks, the
 * loaders and the transparency SeekBar, which writes its progress into that sticker's alpha. Back
 * and the home icon both go through askToSave, and both saving and leaving pass through a
 * LoadingDialog before finishing or opening Share.
 */
package core.screen;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.vnstudio.libads.AdManager;
import com.yalantis.ucrop.UCrop;

import core.common.Config;
import core.libs.FileUtil;
import core.libs.sticker.BitmapStickerIcon;
import core.libs.sticker.DeleteIconEvent;
import core.libs.sticker.DrawableSticker;
import core.libs.sticker.FlipHorizontallyEvent;
import core.libs.sticker.Sticker;
import core.libs.sticker.StickerView;
import core.libs.sticker.TextSticker;
import core.libs.sticker.ZoomIconEvent;
import core.obj.TextTattoo;
import core.utils.PermissionChecker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import vn.talbenor.photo.tattoo.R;

/**
 * Listens to its own StickerView for sticker events and receives EasyPermissions results for the
 * read-permission request made in initView.
 */
public class Editor extends BaseLanguageActivity implements StickerView.OnStickerOperationListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = Editor.class.getSimpleName();
    /**
     * Request code used when Share is opened after a save; no branch in onActivityResult matches
     * it.
     */
    private static final int SHOW_RATE = 128;
    @BindView(R.id.layout_ads_top)
    FrameLayout adxFrameTop;

    @BindView(R.id.layout_ads_bottom)
    FrameLayout adxFrameBottom;

    /**
     * The home icon behaves like the back key: both open the save-or-discard dialog instead of
     * finishing directly.
     */
    @OnClick({R.id.imHome})
    public void home() {
        askToSave();
    }
    boolean isAdsShow = false;
    @BindView(R.id.ptvEditor)
    PhotoView ptvEditor;

    @BindView(R.id.imvBg)
    ImageView imvBg;

    @BindView(R.id.llSbTrans)
    LinearLayout llSbTrans;

    @BindView(R.id.sbTrans)
    SeekBar sbTrans;

    private TextSticker sticker;
    private StickerView stickerView;
    /**
     * Sticker the transparency bar acts on. It is set when a sticker is loaded, added as text,
     * clicked or finishes a drag, and stays null until the first of these.
     */
    private Sticker stickerSelected;
    /**
     * Last file written by saveFile. skip() reads its path for Share, so it must be set before
     * skip() runs.
     */
    File file;
    /**
     * Set true on save and reset to false on alpha changes, touch-downs, flips and deletes.
     */
    private boolean isSaved = false;
    /**
     * Visibility toggle for the transparency bar; it starts false, so the first tap shows the bar.
     */
    private boolean isShowTrans;
    /**
     * Static handle to the live instance so callDestroy() can finish it from elsewhere. It is set
     * in onCreate and cleared in onDestroy.
     */
    private static Editor editor;
    /**
     * Replaces the default finish so leaving always passes through the save-or-discard dialog.
     */
    @Override
    public void onBackPressed() {
        askToSave();
    }
    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.editor);
        // Binding must run before initView, which uses the sbTrans, imvBg and llSbTrans fields
        // that the binding fills.
        ButterKnife.bind(this);
        initView();
        editor = this;
        // The banner goes into the bottom frame; the top frame is bound but not filled here.
        AdManager.Companion.getInstance().show(this, "banner", adxFrameBottom
        );

    }

    /**
     * Writes the sticker canvas to a fresh file from FileUtil and only then moves to Share through
     * skip(). A null file shows a toast and the editor stays open.
     */
    private void saveFile() {
        file = FileUtil.getNewFile(this, "Tattoo");
        if (file != null) {
            stickerView.save(file);
            skip();
        } else {
            Toast.makeText(this, "the file is null", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-enables Save, which save() disables after a click, so the user can save again after
        // returning from Share.
        findViewById(R.id.tvSave).setEnabled(true);
    }

    /**
     * Shows a LoadingDialog and opens Share with the saved path under FILE_SAVE. Both the success
     * and the error callback do the same, so the dialog's outcome does not change where the user
     * goes.
     */
    public void skip() {

        LoadingDialog loadingDialog = LoadingDialog.Companion.newInstance(new LoadingDialog.LoadingDialogListener() {
            @Override
            public void onError() {
                Intent intent = new Intent(Editor.this, Share.class);
                intent.putExtra("FILE_SAVE", file.getAbsolutePath());
                startActivityForResult(intent, SHOW_RATE);
                isAdsShow = false;
            }

            @Override
            public void onShowSuccess() {
                Intent intent = new Intent(Editor.this, Share.class);
                intent.putExtra("FILE_SAVE", file.getAbsolutePath());
                startActivityForResult(intent, SHOW_RATE);
                isAdsShow = false;
            }
        });
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }


    private void initView() {
        stickerView = findViewById(R.id.sticker_view);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The background URI comes from the launching intent's URI_IMAGE_SELECT extra.
        updateImageBackground(Uri.parse(getIntent().getStringExtra("URI_IMAGE_SELECT")));

        // icon positions: 0 = left top, 3 = right bottom, 1 = right top
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());


        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());


        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // setMin exists only from API 26; on older devices the bar can reach 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sbTrans.setMin(1);
        }
        // Progress is written straight into the sticker alpha, so the usable range is 1..254 on
        // API 26+ and 0..254 below it.
        sbTrans.setMax(254);
        sbTrans.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Any exception from the update is ignored, including the one raised when no
                // sticker has been selected yet. isSaved is cleared either way.
                try {
                    stickerSelected.setAlpha(i);
                    stickerView.postInvalidate();
                } catch (Exception e) {
                }
                isSaved = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A transparent background lets imvBg show through beneath the stickers.
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Registers this activity for the sticker callbacks below, which keep stickerSelected and
        // the bar in step.
        stickerView.setOnStickerOperationListener(this);


        if (mToolbar != null) {
            mToolbar.setTitle(R.string.app_name);
            mToolbar.inflateMenu(R.menu.menu_save);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // The switch has no cases, so every menu item returns false and is left
                    // unhandled here.
                    switch (menuItem.getItemId()) {
                    }
                    return false;
                }
            });
        }
        // Stickers are read from assets only once read permission is held. Otherwise request 110
        // is sent, and onPermissionsGranted loads them later.
        if (PermissionChecker.INSTANCE.isPermissionAllReader(this)) {
            loadSticker();
        } else {
            PermissionChecker.INSTANCE.requestReaderPermission(this, 110);

        }
    }

    /**
     * Glide loads asynchronously, so imvBg may update after this method returns.
     */
    private void updateImageBackground(Uri uri) {
        Glide.with(Editor.this)
                .load(uri)
                .into(imvBg);
    }

    /**
     * Adds the tattoo chosen on the home screen, read from the asset path in
     * Config.TATTOO_SELECT_FROM_HOME, and makes it the selected sticker. An empty path adds
     * nothing.
     */
    private void loadSticker() {

        if (!Config.TATTOO_SELECT_FROM_HOME.isEmpty()) {
            String imagePath = Config.TATTOO_SELECT_FROM_HOME;
            try (InputStream in = getAssets().open(imagePath)) {
                Drawable drawable = Drawable.createFromStream(in, null);
                stickerSelected = new DrawableSticker(drawable);
                stickerView.addSticker(stickerSelected);
                // Moving the bar to the sticker's alpha can trigger onProgressChanged, which
                // writes the value, clamped to the bar's range, back onto the sticker.
                sbTrans.setProgress(stickerSelected.getAlpha());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void testReplace(View view) {
        if (stickerView.replace(sticker)) {
            Toast.makeText(Editor.this, "Replace Sticker successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Editor.this, "Replace Sticker failed!", Toast.LENGTH_SHORT).show();
        }
    }

    public void testLock(View view) {
        stickerView.setLocked(!stickerView.isLocked());
    }

    public void testRemove(View view) {
        if (stickerView.removeCurrentSticker()) {
            Toast.makeText(Editor.this, "Remove current Sticker successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Editor.this, "Remove current Sticker failed!", Toast.LENGTH_SHORT).show();
        }
    }

    public void testRemoveAll(View view) {
        stickerView.removeAllStickers();
    }

    /**
     * Clears every sticker and re-adds only the home-screen tattoo, so anything added later is
     * lost.
     */
    public void reset(View v) {
        stickerView.removeAllStickers();
        loadSticker();
    }

    /**
     * Adds a fixed sample text sticker using the Blacklettersh.ttf asset font. Unlike
     * addTextSticker, it leaves stickerSelected unchanged.
     */
    public void testAdd(View view) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText("Hello, world!");
        sticker.setTypeface(Typeface.createFromAsset(getAssets(), "Blacklettersh.ttf"));
        sticker.setTextColor(Color.BLUE);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();

        stickerView.addSticker(sticker);
    }


    /**
     * Configures UCrop to write PNG at quality 100, with its bottom controls shown and free-style
     * cropping off, and returns the builder ready for start().
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);

        return uCrop.withOptions(options);

    }

    /**
     * Replaces the background with the cropped image; a missing output URI only shows a toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            updateImageBackground(resultUri);
        } else {
            Toast.makeText(Editor.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, 102 is the picked background, which is handed to UCrop, and the finished
        // crop comes back under UCrop.REQUEST_CROP.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                final Uri selectedUri = data.getData();

                if (selectedUri != null) {
                    // Each crop writes a new PNG in the cache directory named with the current
                    // time in milliseconds, so successive crops do not overwrite each other.
                    advancedConfig(UCrop.of(selectedUri, Uri.fromFile(new File(getCacheDir(), "tatoo_" + System.currentTimeMillis() + ".png")))).start(Editor.this);
                } else {
                    Toast.makeText(Editor.this, getString(R.string.toast_cannot_retrieve_selected_image), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        // Checked regardless of request code, so a crop failure shows its message as a long toast.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Toast.makeText(Editor.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // 120 is the image tattoo picker; its RESULT_TATTOO extra is an asset path, opened the
        // same way loadSticker opens one.
        if (requestCode == 120 && resultCode == RESULT_OK) {
            String tattooName = data.getStringExtra("RESULT_TATTOO");

            // Only IOException is caught and logged here, whereas loadSticker catches every
            // Exception.
            try (InputStream in = getAssets().open(tattooName)) {
                Drawable drawable = Drawable.createFromStream(in, null);

                stickerSelected = new DrawableSticker(drawable);
                stickerView.addSticker(stickerSelected);
                sbTrans.setProgress(stickerSelected.getAlpha());
            } catch (IOException e) {
                e.printStackTrace();

            }
        }

        // 130 is the text tattoo screen, which returns a serialized TextTattoo.
        if (requestCode == 130 && resultCode == RESULT_OK) {
            TextTattoo textTattoo = (TextTattoo) data.getSerializableExtra("RESULT_TEXT_TATOO");
            addTextSticker(textTattoo);
        }


    }

    /**
     * Builds a text sticker from the indices in TextTattoo. Style, color and effect values index
     * Config.FontStyles, Config.Colors and Config.ColorEffects, so an out-of-range value throws
     * ArrayIndexOutOfBoundsException.
     */
    private void addTextSticker(TextTattoo textTattoo) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(textTattoo.getText());
        sticker.setTypeface(Typeface.createFromAsset(getAssets(), Config.FontStyles[textTattoo.getTextStyle()]));
        sticker.setTextColor(getResources().getColor(Config.Colors[textTattoo.getTextColor()]));
        sticker.setTextAlign(textTattoo.getAlignment());
        // Only one effect is applied: shadow when its index is greater than the neon index,
        // otherwise neon. For example, shadow 3 and neon 1 take the first call with
        // ColorEffects[3], while shadow 0 and neon 0 are equal, so they take the second call with
        // ColorEffects[0].
        if (textTattoo.getTextShadow() > textTattoo.getTextNeon()) {
            sticker.setShadowLayer(2, 2, 2, getResources().getColor(Config.ColorEffects[textTattoo.getTextShadow()]), 0);
        } else {
            sticker.setShadowLayer(8, 0, 0, getResources().getColor(Config.ColorEffects[textTattoo.getTextNeon()]), 0);
        }
        sticker.resizeText();
        // Making it the selected sticker lets the transparency bar act on it at once.
        stickerSelected = sticker;
        stickerView.addSticker(sticker);
        sbTrans.setProgress(stickerSelected.getAlpha());
    }

    /**
     * Routes the four edit buttons: background picker (102), image tattoo (120), text tattoo
     * (130), and the transparency toggle, which only shows or hides the bar.
     */
    @OnClick({R.id.llBackground, R.id.llTattoo, R.id.llTextTattoo, R.id.llTransparency})
    public void onEditTattooClicked(View view) {
        switch (view.getId()) {
            case R.id.llBackground:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 102);
                break;
            case R.id.llTattoo:
                Intent intentTattoo = new Intent(Editor.this, AddTatoo.class);
                startActivityForResult(intentTattoo, 120);
                break;
            case R.id.llTextTattoo:
                Intent intentTextTattoo = new Intent(Editor.this, AddTextTattoo.class);
                startActivityForResult(intentTextTattoo, 130);
                break;
            case R.id.llTransparency:
                isShowTrans = !isShowTrans;
                if (isShowTrans) {
                    llSbTrans.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the bar's space in the layout, so the surrounding views do
                    // not shift.
                    llSbTrans.setVisibility(View.INVISIBLE);
                }
                break;
        }


    }

    /**
     * Add, zoom end and double tap only log, while touch-down, flip and delete also mark the work
     * unsaved.
     */
    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerAdded");
    }

    /**
     * Tapping a sticker makes it the bar's target and moves the bar to that sticker's alpha.
     */
    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        stickerSelected = sticker;
        sbTrans.setProgress(stickerSelected.getAlpha());
        stickerView.invalidate();
        Log.d(TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerDeleted");
        isSaved = false;
    }

    /**
     * Finishing a drag also selects the dragged sticker, in the same way a click does.
     */
    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerDragFinished");
        stickerSelected = sticker;
        sbTrans.setProgress(stickerSelected.getAlpha());
        stickerView.invalidate();
    }

    @Override
    public void onStickerTouchedDown(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerTouchedDown");
        isSaved = false;
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerFlipped");
        isSaved = false;
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        Log.d(TAG, "onDoubleTapped: double tap will be with two click");

    }

    /**
     * Marks the work saved, writes the file, then disables Save until onResume re-enables it, so
     * repeated taps before returning do not write extra files.
     */
    @OnClick(R.id.tvSave)
    public void save() {

        isSaved = true;
        saveFile();
        findViewById(R.id.tvSave).setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static handle keeps callDestroy from finishing a destroyed instance and
        // releases the reference.
        editor = null;
    }

    /**
     * Finishes the current editor if one exists and does nothing otherwise.
     */
    public static void callDestroy() {
        if (editor != null) editor.finish();
    }

    /**
     * Offers discard or save-and-exit, and both end in goHome. Save-and-exit writes to a local
     * file rather than the file field and skips Share; a null file shows a toast but still leads
     * home.
     */
    private void askToSave() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Editor.this);

        builder.setTitle(getString(R.string.ask_to_save));
        builder.setMessage(getString(R.string.ask_to_save_msg));
        builder.setNegativeButton(getString(R.string.discard), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                goHome();
            }
        });
        builder.setPositiveButton(getString(R.string.save_and_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                File file = FileUtil.getNewFile(Editor.this, "Tattoo");
                if (file != null) {
                    stickerView.save(file);
                } else {
                    Toast.makeText(Editor.this, "the file is null", Toast.LENGTH_SHORT).show();
                }
                goHome();
            }
        });
        AlertDialog dialog = builder.create();
        // The dialog's buttons are available only once it is shown, so their colors are set in the
        // show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button button1 = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                button1.setTextColor(Color.RED);

                Button button2 = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                button2.setTextColor(Color.BLACK);
            }
        });
        dialog.show();


    }

    /**
     * Finishes the activity once the LoadingDialog reports either success or error.
     */
    private void goHome() {

        LoadingDialog loadingDialog = LoadingDialog.Companion.newInstance(new LoadingDialog.LoadingDialogListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onShowSuccess() {
                finish();
            }
        });
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request 110 loads stickers; if permission is denied, the editor stays without the
        // home tattoo.
        if (110 == requestCode) {
            loadSticker();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
