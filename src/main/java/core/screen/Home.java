package core.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import core.ads_activity.ExitActivity;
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
    private static final int PICK_IMAGE = 101;
    private HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutGallery.setOnClickListener(this);
        binding.icWn.setOnClickListener(this);
        binding.llPack4.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_gallery:
                Config.TATTOO_SELECT_FROM_HOME = "";
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
                break;
            case R.id.ic_wn:
                startActivity(new Intent(this, WhatNew.class));
                break;
            case R.id.llPack4:
                Intent intent = new Intent(this, UnLockActivity.class);
                intent.putExtra("IS_PACK_2", 4);
                startActivity(intent);
                break;
        }
    }

    /**
     * A picked photo opens in the editor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent editor = new Intent(this, Editor.class);
            editor.putExtra("URI_IMAGE_SELECT", data.getData().toString());
            startActivity(editor);
        }
    }

    /**
     * Copies the stream to its end and closes both.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
    }
}
