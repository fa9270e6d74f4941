/*
 * Shows a grid of sample tattoo images. When one is tapped, the image is copied from the app's
 * assets into the app's external pictures folder, its path is recorded in a shared Config field
 * and the preview screen opens. A banner is placed into a bound frame after binding. Leaving the
 * screen, by system back or the toolbar arrow, first shows a loading dialog and finishes once the
 * dialog reports either outcome.
 */
package core.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vnstudio.libads.AdManager;

import core.adaptor.GalleryAdapter;
import core.common.Config;

import java.io.File;
import java.io.FileOutputStream;

import vn.talbenor.photo.tattoo.R;

public class TattooIdeas extends BaseLanguageActivity {


    /**
     * The adapter and the click handler both index Config.TattooIdeas, so a grid position maps
     * straight to an asset file name; e.g. position 0 copies the asset named by the first entry.
     */
    private GalleryAdapter galleryAdapter;

    @BindView(R.id.layout_ads)
    FrameLayout adxFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ideas_activity);
        // Binding must follow setContentView so that the annotated views exist; adxFrame is used
        // for the banner below.
        ButterKnife.bind(this);

        gallery = findViewById(R.id.gallery);
        galleryAdapter = new GalleryAdapter(GalleryAdapter.Screen.Sample, Config.TattooIdeas, this);
        gallery.setAdapter(galleryAdapter);
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                String tattooName = Config.TattooIdeas[position];
                try {
                    // The copy keeps the asset's name, so tapping the same item again overwrites
                    // the earlier copy.
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), tattooName);
                    Home.copy(getAssets().open(tattooName), new FileOutputStream(file));
                    // The path is stored before the preview starts so it is in place when that
                    // screen opens; on any failure the exception is only printed and no screen
                    // opens.
                    Config.FILE_TATTOO_PREVIEW = file.getPath();
                    startActivity(new Intent(TattooIdeas.this, PreviewTattooIdeas.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        AdManager.Companion.getInstance().show(this, "banner", adxFrame);
    }

    /**
     * This field is not annotated, so it is filled by the findViewById call in onCreate rather
     * than by binding.
     */
    private GridView gallery;


    @Override
    public void onBackPressed() {
        // Both callbacks finish, so the screen closes whether the dialog succeeds or fails.
        LoadingDialog.Companion.newInstance(new LoadingDialog.LoadingDialogListener() {
            @Override
            public void onShowSuccess() {
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        }).show(getSupportFragmentManager(), "LoadingDialog");
    }

    @OnClick(R.id.ic_arrow_back)
    public void onViewClicked() {
        // Sends the arrow through the same dialog-then-finish path as the system back button.
        onBackPressed();
    }
}
