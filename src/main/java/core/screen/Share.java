/*
 * Shows the image whose path arrives in the FILE_SAVE extra, writes its saved location on the
 * save_local text, and shows a banner ad in llAdx. The share button wraps sendIntent in a system
 * chooser. PreviewTattooIdeas also calls sendIntent, but sets a target package instead of using a
 * chooser.
 */
package core.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vnstudio.libads.AdManager;

import core.ads_activity.BackToHomeActivity;

import java.io.File;

import vn.talbenor.photo.tattoo.R;

/**
 * Shows the saved tattoo photo (FILE_SAVE), where it is saved, and shares it.
 */
public class Share extends BaseLanguageActivity {
    @BindView(R.id.save_local)
    TextView saveLocal;
    @BindView(R.id.img_background_photo)
    ImageView imgBackgroundPhoto;
    @BindView(R.id.llAdx)
    FrameLayout llAdx;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        // ButterKnife finds the annotated views in the layout just set, so this must come after
        // setContentView and before any field is used.
        ButterKnife.bind(this);
        file = new File(getIntent().getStringExtra("FILE_SAVE"));
        Glide.with(this).load(file).into(imgBackgroundPhoto);
        saveLocal.setText(getString(R.string.saved_at, file.getAbsolutePath()));
        AdManager.Companion.getInstance().show(this, "banner", llAdx);
    }

    @OnClick({R.id.imvShare, R.id.imvHone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imvShare:
                startActivity(Intent.createChooser(sendIntent(this, file), getString(R.string.share)));
                break;
            case R.id.imvHone:
                startActivity(new Intent(this, BackToHomeActivity.class));
                break;
        }
    }

    /**
     * Sends the PNG file through the app's FileProvider.
     */
    static Intent sendIntent(Activity activity, File file) {
        // The authority is the package name plus .provider and must match a FileProvider declared
        // for the app; getUriForFile throws IllegalArgumentException when the authority or the
        // file's folder is not configured.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to this content URI.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return send;
    }
}
