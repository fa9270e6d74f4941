/*
 * Exit screen built on AdInterstitalExitActivity: it routes the base context through LocaleHelper
 * and supplies the base class's Component.
 */
package core.ads_activity

import android.content.Context
import com.lib.language.utils.LocaleHelper
import core.activities.AdInterstitalExitActivity
import my.core.R

class ExitActivity : AdInterstitalExitActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    /**
     * The string resources come from my.core.R, while the colors and launcher icon come from the
     * app's own R.
     */
    override fun setupComponent(): AdInterstitalExitActivity.Component {
        return Component(
            "TattooZ_ExitBanner_201022",
            false,
            getString(R.string.loading_content_app),
            vn.talbenor.photo.tattoo.R.color.colorBlack,
            vn.talbenor.photo.tattoo.R.color.colorBlack,
            vn.talbenor.photo.tattoo.R.mipmap.ic_launcher,
            R.string.app_name
        )
    }
}
