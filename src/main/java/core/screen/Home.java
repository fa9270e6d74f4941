package core.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import core.ads_activity.ExitActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import vn.talbenor.photo.tattoo.R;
import vn.talbenor.photo.tattoo.databinding.HomeBinding;

/**
 * Start screen: opens the editor's picker and the app's other screens.
 */
public class Home extends BaseLanguageActivity implements View.OnClickListener {
    private HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
