/*
 * Opens Sample through the parent's interstitial step, under a fixed ad unit name, on a black
 * screen over bg_splash with the loading_sample text. The base context is wrapped by LocaleHelper,
 * so that text is read in the wrapped context's locale.
 */
package core.ads_activity;

import android.content.Context;
import android.content.Intent;

import com.lib.language.utils.LocaleHelper;

import core.activities.AdInterstitialNextActivity;
import core.screen.Sample;

import vn.talbenor.photo.tattoo.R;

public class GoToSampleActivity extends AdInterstitialNextActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Component setupComponent() {
        return new Component("TattooZ_Full_GoTo_Sample_100223",
                new Intent(this, Sample.class),
                R.color.colorBlack, getString(R.string.loading_sample), R.drawable.bg_splash);
    }
}
