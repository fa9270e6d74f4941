/*
 * Presents a follow screen with a background and three social icons, all loaded through Glide.
 * Tapping the back icon closes the screen. Tapping an icon opens the studio's page on Facebook,
 * Instagram or YouTube with a view intent.
 */
package core.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import vn.talbenor.photo.tattoo.R;

public class WhatNew extends BaseLanguageActivity {


    @BindView(R.id.im_bg)
    ImageView imBg;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.imv_1)
    ImageView imv1;
    @BindView(R.id.imv_2)
    ImageView imv2;
    @BindView(R.id.imv_3)
    ImageView imv3;
    @BindView(R.id.btn_fl)
    TextView btnFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_insta);
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.bg_fl_tatoo).into(imBg);
        Glide.with(this).load(R.drawable.go_fb).into(imv1);
        Glide.with(this).load(R.drawable.go_insta).into(imv2);
        Glide.with(this).load(R.drawable.go_youtube).into(imv3);
    }

    /**
     * Shared by ic_back and btn_fl; the switch acts only on ic_back's ID, which finishes the
     * activity.
     */
    @OnClick({R.id.ic_back, R.id.btn_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.imv_1, R.id.imv_2, R.id.imv_3})
    public void onViewClicked2(View view) {
        Intent shareIntent;

        switch (view.getId()) {
            case R.id.imv_1:

                // The first two icons try the matching app first. setPackage restricts the intent
                // to that app, and if the app is not installed startActivity throws
                // ActivityNotFoundException. The catch then retries the same address with no
                // package, so any handler such as a browser can open it.
                Uri uri = Uri.parse("https://www.facebook.com/example.studio.page/");


                shareIntent = new Intent(Intent.ACTION_VIEW, uri);
                shareIntent.setPackage("com.facebook.katana");
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.studio.page/")));
                }
                break;
            case R.id.imv_2:

                // uri was declared in the first case and is in scope for the whole switch, so this
                // case assigns it instead of declaring it again.
                uri = Uri.parse("https://www.instagram.com/example.studio.gallery/");


                shareIntent = new Intent(Intent.ACTION_VIEW, uri);
                shareIntent.setPackage("com.instagram.android");
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.studio.gallery/")));
                }
                break;
            case R.id.imv_3:

                // No package is set here, so the system picks any app that handles the address,
                // and there is no fallback.
                shareIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/channel/UC0000000000000000example"));
                startActivity(shareIntent);
                break;
        }
    }
}
