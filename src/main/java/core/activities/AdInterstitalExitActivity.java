/*
 * onCreate asks the subclass for a Component, inflates the exit layout and fills it from that
 * Component. It then asks the app's shared AdManager to load the placement into layoutAds. Every
 * ad event hides the loading view; a loaded ad is shown in the same container. Component is an
 * inner class, so a subclass builds it on its own instance inside setupComponent.
 */
package core.activities;

import android.os.Bundle;
import android.view.View;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;

import my.core.databinding.TeamLayoutExitAdxBinding;

/**
 * Exit screen: the app's icon and name with the placement's ad; yes leaves the app, no returns.
 */
public abstract class AdInterstitalExitActivity extends AdActivity {

    public abstract Component setupComponent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Component component = setupComponent();
        TeamLayoutExitAdxBinding binding = TeamLayoutExitAdxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutLoadAd.setBackgroundResource(component.loadingColorRes);
        binding.getRoot().setBackgroundResource(component.backgroundColorRes);
        binding.imvLogo.setImageResource(component.iconRes);
        binding.tvConfirmExit.setText(component.appNameRes);
        binding.txtLoading.setText(component.loadingText);
        binding.layoutLoadAd.setVisibility(component.isShowLoading ? View.VISIBLE : View.GONE);
        binding.btnYesExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and those below it in the task.
                finishAffinity();
            }
        });
        binding.btnNoExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the screen that opened the exit screen.
                finish();
            }
        });
        // An adUnitId missing from the config comes back at once as Error, which hides the ad
        // area.
        getAdApp().getAdManager(this).loadAdToCache(component.adUnitId, binding.layoutAds, new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                binding.layoutLoadAd.setVisibility(View.GONE);
                if (ad.getAdState() == AdState.Loaded) {
                    // Passing this same listener brings the Show and AdClick events back here,
                    // where they keep the ad area visible.
                    getAdApp().getAdManager(AdInterstitalExitActivity.this).showAdCachedToView(ad, binding.layoutAds, this);
                } else if (ad.getAdState() != AdState.Show && ad.getAdState() != AdState.AdClick) {
                    // No ad to show: its room is given back to the exit buttons.
                    binding.layoutAds.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * What the exit screen shows.
     */
    public class Component {
        final String adUnitId;
        /**
         * Shows the loading view until the ad has loaded or failed.
         */
        final boolean isShowLoading;
        final String loadingText;
        /**
         * Resource id for the loading view's background, like backgroundColorRes for the whole
         * screen.
         */
        final int loadingColorRes;
        final int backgroundColorRes;
        final int iconRes;
        /**
         * A string resource id, set as the text of the confirm-exit line.
         */
        final int appNameRes;

        public Component(String adUnitId, boolean isShowLoading, String loadingText, int loadingColorRes,
                         int backgroundColorRes, int iconRes, int appNameRes) {
            this.adUnitId = adUnitId;
            this.isShowLoading = isShowLoading;
            this.loadingText = loadingText;
            this.loadingColorRes = loadingColorRes;
            this.backgroundColorRes = backgroundColorRes;
            this.iconRes = iconRes;
            this.appNameRes = appNameRes;
        }
    }
}
