/*
 * Next-screen activity built on AdInterstitialNextActivity that routes the base context through
 * LocaleHelper and passes a Component aimed at Home.
 */
package core.ads_activity

import android.content.Context
import android.content.Intent
import com.lib.language.utils.LocaleHelper
import core.activities.AdInterstitialNextActivity
import core.screen.Home
import vn.talbenor.photo.tattoo.R

class LanguageGoToHome : AdInterstitialNextActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    /**
     * The Intent targets Home; the loading text comes from my.core.R, while the color and drawable
     * come from the app's R.
     */
    override fun setupComponent(): Component {
        return Component(
            "TattooZ_Inter_LanguageToHome_170323",
            Intent(this@LanguageGoToHome, Home::class.java),
            R.color.colorBlack,
            getString(my.core.R.string.loading_content_app),
            R.drawable.bg_splash
        )
    }
}
