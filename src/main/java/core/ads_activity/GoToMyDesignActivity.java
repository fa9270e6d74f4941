/*
 * Opens MyDesign through the parent's interstitial step, under a fixed ad unit name, on a black
 * screen over bg_splash with the loading_my_design text. The base context is wrapped by
 * LocaleHelper, so that text is read in the wrapped context's locale.
 */
package core.ads_activity;

import android.content.Context;
import android.content.Intent;

import com.lib.language.utils.LocaleHelper;

import core.activities.AdInterstitialNextActivity;
import core.screen.MyDesign;

import vn.talbenor.photo.tattoo.R;

public class GoToMyDesignActivity extends AdInterstitialNextActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Component setupComponent() {
        return new Component("TattooZ_Full_GoTo_MyDesign_100223",
                new Intent(this, MyDesign.class),
                R.color.colorBlack, getString(R.string.loading_my_design), R.drawable.bg_splash);
    }
}
