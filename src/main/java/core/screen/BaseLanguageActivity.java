package core.screen;

import android.content.Context;

import com.lib.language.utils.LocaleHelper;

import core.ads.objects.AdActivity;

/**
 * Base of the app's screens: shows them in the language chosen for the app.
 */
public class BaseLanguageActivity extends AdActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the context before super, so resources load in the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
