/*
 * Supplies what IAPActivity needs for the remove-ads purchase page: background, close icon, pay
 * button look, text colours, the description and Home as the main class. The product ID is read
 * through MyCache.getStringMetadata under the key com.module.REMOVE_AD and logged before it is
 * returned.
 */
package core.ads_activity;

import android.content.Context;

import com.lib.language.utils.LocaleHelper;

import core.activities.IAPActivity;
import core.screen.Home;
import core.utils.Debug;
import core.utils.MyCache;

import vn.talbenor.photo.tattoo.R;

public class RemoveAdActivity extends IAPActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected int getDBackground() {
        return R.drawable.im_bg_iap;
    }

    @Override
    protected int getImageLogoIAP() {
        // Returns 0, which is never a valid Android resource ID, so no logo resource is named.
        return 0;
    }

    @Override
    protected int getImageResIcClose() {
        return R.drawable.im_close_iap;
    }

    @Override
    protected String getDescription() {
        return getString(R.string.remove_ads);
    }

    @Override
    protected String getProductTitle() {
        // The title is empty; only the description comes from string resources.
        return "";
    }

    @Override
    protected int getButtonPayBackgroud() {
        return R.drawable.im_btn_iap;
    }

    @Override
    protected int getButtonPayTextColor() {
        return R.color.mau_trang;
    }

    @Override
    protected int getDesTextColor() {
        // This colour comes from the my.core module's R class, not the app's own.
        return my.core.R.color.colorWhile;
    }

    @Override
    protected Class<?> getClassMain() {
        return Home.class;
    }

    @Override
    protected String getProductID() {
        String id = MyCache.getStringMetadata(this, "com.module.REMOVE_AD");
        // Logs the ID as read, so an empty or missing metadata value shows up in the log.
        Debug.elog("getProductID", id);
        return id;
    }


}
