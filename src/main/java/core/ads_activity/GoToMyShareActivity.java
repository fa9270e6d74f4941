/*
 * Opens Share through the parent's interstitial step, under a fixed ad unit name, on a black
 * screen over bg_splash with the loading_export text. The base context is wrapped by LocaleHelper
 * for locale.
 */
package core.ads_activity;

import android.content.Context;
import android.content.Intent;

import com.lib.language.utils.LocaleHelper;

import core.activities.AdInterstitialNextActivity;
import core.screen.Share;

import vn.talbenor.photo.tattoo.R;

public class GoToMyShareActivity extends AdInterstitialNextActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Component setupComponent() {
        Intent intent = new Intent(this, Share.class);
        // Copies every extra of the launching intent onto the Share intent, so whatever the caller
        // passed reaches Share.
        intent.putExtras(getIntent().getExtras());

        return new Component("TattoZ_Full_EditToShare_200223",
                intent,
                R.color.colorBlack, getString(R.string.loading_export), R.drawable.bg_splash);
    }
}
