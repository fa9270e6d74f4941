package core.activities;

import android.content.Intent;
import android.os.Bundle;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;

import my.core.databinding.TeamLayoutAdInterstitalBinding;

/**
 * Loading screen that shows the placement's interstitial, then opens the next screen.
 */
public abstract class AdInterstitialNextActivity extends AdActivity {
    /**
     * Set once the screen has gone on, so it goes on only once.
     */
    protected boolean isDoneSplash = false;
    /**
     * Set when the interstitial reports Show.
     */
    protected boolean isAdShowed = false;

    public abstract Component setupComponent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Component component = setupComponent();
        TeamLayoutAdInterstitalBinding binding = TeamLayoutAdInterstitalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        component.showLoading(binding);
        // AdmobAd hands the show events to the listener set last, at load or at show, so this one
        // listener serves both.
        getAdApp().getAdManager(this).loadAdToCache(component.adUnitId, null, new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                // No container is given: the interstitial covers the screen by itself.
                if (ad.getAdState() == AdState.Loaded) {
                    getAdApp().getAdManager(AdInterstitialNextActivity.this).showAdCachedToView(ad, null, this);
                } else if (ad.getAdState() == AdState.Show) {
                    isAdShowed = true;
                } else if (ad.getAdState() != AdState.AdClick) {
                    // Every state but Loaded, Show and AdClick moves on, so a failed load and a
                    // closed ad both lead to the next screen.
                    next(component.nextIntent);
                }
            }
        });
    }

    protected void next(Intent intent) {
        // The listener may report more than one ending state; only the first opens the next
        // screen.
        if (isDoneSplash) {
            return;
        }
        isDoneSplash = true;
        startActivity(intent);
        // Finishing after startActivity keeps this loading screen out of the back stack.
        finish();
    }

    /**
     * What the loading screen shows and where it goes.
     */
    public class Component {
        final String adUnitId;
        final Intent nextIntent;
        final int colorRes;
        final String loadingText;
        final int drawableRes;

        public Component(String adUnitId, Intent nextIntent, int colorRes, String loadingText, int drawableRes) {
            this.adUnitId = adUnitId;
            this.nextIntent = nextIntent;
            this.colorRes = colorRes;
            this.loadingText = loadingText;
            this.drawableRes = drawableRes;
        }

        /**
         * Called before the ad loads, so the screen shows at once.
         */
        void showLoading(TeamLayoutAdInterstitalBinding binding) {
            binding.getRoot().setBackgroundResource(colorRes);
            binding.bgApp.setImageResource(drawableRes);
            binding.txtLoading.setText(loadingText);
        }
    }
}
