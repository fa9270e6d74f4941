/*
 * Sends the start screen's buttons to other activities; the gallery button starts a photo pick.
 * pickImage and openPickedImage are static and share PICK_IMAGE, so any activity that calls
 * pickImage and passes its onActivityResult on opens the picked photo in Editor. copy is a
 * standalone stream helper.
 */
package core.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import core.ads_activity.ActivityIAPNew;
import core.ads_activity.ExitActivity;
import core.ads_activity.GoToMyDesignActivity;
import core.ads_activity.GoToSampleActivity;
import core.ads_activity.MoreApp;
import core.common.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import vn.talbenor.photo.tattoo.R;
import vn.talbenor.photo.tattoo.databinding.HomeBinding;

/**
 * Start screen: opens the editor's picker and the app's other screens.
 */
public class Home extends BaseLanguageActivity implements View.OnClickListener {
    /**
     * Request code that ties a pickImage request to the result openPickedImage accepts.
     */
    private static final int PICK_IMAGE = 101;
    private HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutGallery.setOnClickListener(this);
        binding.layoutIdeas.setOnClickListener(this);
        binding.layoutMyDesign.setOnClickListener(this);
        binding.layoutSample.setOnClickListener(this);
        binding.icWn.setOnClickListener(this);
        binding.icMoreApp.setOnClickListener(this);
        binding.icBarMoreAds.setOnClickListener(this);
        binding.llPack4.setOnClickListener(this);
    }

    /**
     * Back opens ExitActivity instead of finishing, since super is not called.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_gallery:
                // Cleared before a pick started from the gallery button.
                Config.TATTOO_SELECT_FROM_HOME = "";
                pickImage(this);
                break;
            case R.id.layout_ideas:
                startActivity(new Intent(this, TattooIdeas.class));
                break;
            case R.id.layout_my_design:
                startActivity(new Intent(this, GoToMyDesignActivity.class));
                break;
            case R.id.layout_sample:
                startActivity(new Intent(this, GoToSampleActivity.class));
                break;
            case R.id.ic_wn:
                startActivity(new Intent(this, WhatNew.class));
                break;
            case R.id.ic_more_app:
                startActivity(new Intent(this, MoreApp.class));
                break;
            case R.id.ic_bar_more_ads:
                startActivity(new Intent(this, ActivityIAPNew.class));
                break;
            case R.id.llPack4:
                Intent intent = new Intent(this, UnLockActivity.class);
                // Extra IS_PACK_2 carries the value 4 for this pack button.
                intent.putExtra("IS_PACK_2", 4);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code pass through openPickedImage without effect.
        openPickedImage(this, requestCode, resultCode, data);
    }

    /**
     * Asks for a photo; openPickedImage takes the answer.
     */
    static void pickImage(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // The result comes back to the calling activity's onActivityResult, which must pass it on
        // to openPickedImage.
        activity.startActivityForResult(pick, PICK_IMAGE);
    }

    /**
     * A photo picked after pickImage opens in the editor.
     */
    static void openPickedImage(Activity activity, int requestCode, int resultCode, Intent data) {
        // Canceled picks and results with no data or no URI are ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent editor = new Intent(activity, Editor.class);
            // The URI travels as a string, so Editor has to parse it back.
            editor.putExtra("URI_IMAGE_SELECT", data.getData().toString());
            activity.startActivity(editor);
        }
    }

    /**
     * Copies the stream to its end and closes both.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Try-with-resources closes both streams even when reading or writing fails, so the caller
        // must not use them afterwards.
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end; e.g. 20000 bytes arrive in chunks of at most 8192,
            // such as 8192, 8192 and 3616.
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
    }
}
