package core.activities;

import android.content.Intent;

/**
 * Loading screen that shows the placement's interstitial, then goes back to the screen of the
 * Component's intent, closing those above it.
 */
public abstract class AdInterstitialBackActivity extends AdInterstitialNextActivity {

    @Override
    protected void next(Intent intent) {
        // CLEAR_TOP closes the screens above the target. SINGLE_TOP hands the intent to that
        // instance rather than making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        super.next(intent);
    }
}
