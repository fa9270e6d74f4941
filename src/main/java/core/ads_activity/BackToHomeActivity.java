/*
 * Shows an interstitial ad on the way back to Home, on a black loading screen over bg_splash with
 * the loading_home text. The ad unit name comes from the launching intent's id_ads extra, or a
 * built-in name when that extra is absent. A timer started in onCreate and cancelled in onDestroy
 * closes the activity once Config.TIME_OUT_OF_WAIT passes, if the inherited isDoneSplash and
 * isAdShowed flags are both still false.
 */
package core.ads_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.lib.language.utils.LocaleHelper;

import core.activities.AdInterstitialBackActivity;
import core.config.Config;
import core.screen.Home;

import vn.talbenor.photo.tattoo.R;

public class BackToHomeActivity extends AdInterstitialBackActivity {
    public static final String TAG_ID_ADS = "id_ads";
    private CountDownTimer timer;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper.onAttach, so later getString calls read strings
        // in that context's locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Component setupComponent() {
        String id_ads = getIntent().getStringExtra(TAG_ID_ADS);
        // A null id_ads extra selects the fixed ad unit name.
        return new Component(id_ads == null ? "TattooZ_Idea_Back_To_Home_Interstitial_090223" : id_ads, new Intent(this, Home.class)
                , R.color.colorBlack, getString(R.string.loading_home), R.drawable.bg_splash);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 500 ms ticks do nothing; only onFinish acts.
        timer = new CountDownTimer(Config.TIME_OUT_OF_WAIT, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Give up waiting when neither the splash finished nor an ad was shown in time
                if (!isDoneSplash && !isAdShowed) {
                    isDoneSplash = true;
                    finish();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from calling finish after the activity is destroyed.
        if (timer != null) timer.cancel();
    }
}
