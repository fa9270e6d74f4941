/*
 * Displays the image at the path held in Config.FILE_TATTOO_PREVIEW and routes every button click
 * through one onClick switch. Five buttons send the image to a fixed app package, using the send
 * intent built by Share.sendIntent. One button copies the image into a new file from
 * FileUtil.getNewFile and shows the saved path on itself; the last two go back or start
 * BackToHomeActivity. The file field is set in onCreate and read by each share and save, so clicks
 * rely on onCreate having run.
 */
package core.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vnstudio.libads.AdManager;

import core.ads_activity.BackToHomeActivity;
import core.common.Config;
import core.libs.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import vn.talbenor.photo.tattoo.R;
import vn.talbenor.photo.tattoo.databinding.PreviewTattooIdeasBinding;

/**
 * Shows the tattoo idea in Config.FILE_TATTOO_PREVIEW; shares it to the app of each button, or
 * saves a copy.
 */
public class PreviewTattooIdeas extends BaseLanguageActivity implements View.OnClickListener {
    private PreviewTattooIdeasBinding binding;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviewTattooIdeasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        file = new File(Config.FILE_TATTOO_PREVIEW);
        Glide.with(this).load(file).into(binding.imgBackgroundPhoto);
        binding.icShareInsta2.setOnClickListener(this);
        binding.icShareMes2.setOnClickListener(this);
        binding.icShareTw2.setOnClickListener(this);
        binding.icShareWs2.setOnClickListener(this);
        binding.imgFb.setOnClickListener(this);
        binding.saveLocal.setOnClickListener(this);
        binding.imvBack.setOnClickListener(this);
        binding.imvHone.setOnClickListener(this);
        AdManager.Companion.getInstance().show(this, "banner", binding.llAdx);
    }

    @Override
    public void onClick(View view) {
        // Each of the eight listeners registered in onCreate has a case here; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.ic_share_insta_2:
                shareTo("com.instagram.android");
                break;
            case R.id.ic_share_mes_2:
                shareTo("com.facebook.orca");
                break;
            case R.id.ic_share_tw_2:
                shareTo("com.twitter.android");
                break;
            case R.id.ic_share_ws_2:
                shareTo("com.whatsapp");
                break;
            case R.id.img_fb:
                shareTo("com.facebook.katana");
                break;
            case R.id.save_local:
                save();
                break;
            case R.id.imvBack:
                finish();
                break;
            case R.id.imvHone:
                startActivity(new Intent(this, BackToHomeActivity.class));
                break;
        }
    }

    private void shareTo(String appPackage) {
        Intent send = Share.sendIntent(this, file);
        // setPackage limits the intent to that one app, so no chooser appears; when the app is not
        // installed, startActivity throws ActivityNotFoundException and a toast is shown instead.
        send.setPackage(appPackage);
        try {
            startActivity(send);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    private void save() {
        // Any exception from opening the streams or copying lands in the catch, so a failed save
        // shows a toast and leaves the button text unchanged.
        File copy = FileUtil.getNewFile(this, "Tattoo");
        try {
            Home.copy(new FileInputStream(file), new FileOutputStream(copy));
            // On success the save button's own text becomes the saved-path message, which is the
            // only sign that the copy worked.
            binding.saveLocal.setText(getString(R.string.saved_at, copy.getAbsolutePath()));
        } catch (Exception e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
