/*
 * Shows an unlock screen whose background, close button and unlock button are chosen from a pack
 * number passed in the launching intent. onCreate reads that number, loads the matching images
 * with Glide and then shows a loading progress dialog. Tapping the unlock button shows the dialog
 * again, and tapping close finishes the activity. RewardLoaded is the callback type that loadAdx
 * takes.
 */
package core.screen;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import vn.talbenor.photo.tattoo.R;

public class UnLockActivity extends BaseLanguageActivity {


    @BindView(R.id.im_unlock_bg)
    AppCompatImageView imUnlockBg;
    @BindView(R.id.btn_close)
    AppCompatImageView btnClose;
    @BindView(R.id.btn_unlock)
    AppCompatImageView btnUnlock;

    /**
     * Read once in onCreate; it must be set before initView runs.
     */
    private int packNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlock);
        ButterKnife.bind(this);
        // The extra key is "IS_PACK_2" for every pack; a missing extra gives 0.
        packNumber = getIntent().getIntExtra("IS_PACK_2", 0);


        initView();
        loadAdx(null);
    }

    private void loadAdx(final RewardLoaded listenerDone) {
        // Uses the indeterminate overload, with the activity as context so the dialog belongs to
        // this screen.
        ProgressDialog.show(UnLockActivity.this, "", "Loading. Please wait...", true);

    }


    private void initView() {
        // Only values 2 to 9 have a case; any other value, such as the default 0, loads nothing
        // here and the views keep whatever the layout gives them. Several packs share images: 4,
        // 5, 6, 8 and 9 all reuse the pack 2 close button, and 8 and 9 share one unlock button.
        switch (packNumber) {
            case 2:
                Glide.with(this).load(R.drawable.bg_pack2).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_pack2).into(btnUnlock);
                break;
            case 3:
                Glide.with(this).load(R.drawable.bg_pack3).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack3).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_pack3).into(btnUnlock);
                break;
            case 4:
                Glide.with(this).load(R.drawable.bg_pack_4).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_pack2).into(btnUnlock);
                break;
            case 5:
                Glide.with(this).load(R.drawable.bg_pack_5).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_pack5).into(btnUnlock);
                break;
            case 6:
                Glide.with(this).load(R.drawable.bg_pack_6).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_pack_6).into(btnUnlock);
                break;
            case 7:
                Glide.with(this).load(R.drawable.christmas_pack_2_1).into(imUnlockBg);
                Glide.with(this).load(R.drawable.x_button_1).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_cm).into(btnUnlock);
                break;
            case 8:
                Glide.with(this).load(R.drawable.new_year_pack_1).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_ny).into(btnUnlock);
                break;
            case 9:
                Glide.with(this).load(R.drawable.bg_unlock_9).into(imUnlockBg);
                Glide.with(this).load(R.drawable.btn_close_pack2).into(btnClose);
                Glide.with(this).load(R.drawable.btn_unlock_ny).into(btnUnlock);
                break;
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_unlock})
    public void onViewClicked(View view) {
        // Both buttons share this handler through the binding, which passes in the tapped view, so
        // its ID picks the action.
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_unlock:
                loadAdx(new RewardLoaded() {
                    @Override
                    public void onRewardLoaded(boolean isRewarded) {

                    }
                });
                break;
        }
    }

    /**
     * Callback that reports, as a boolean, whether a reward was earned.
     */
    interface RewardLoaded {
        void onRewardLoaded(boolean isRewarded);
    }

    private void showAdxToUnLock() {

    }
}
