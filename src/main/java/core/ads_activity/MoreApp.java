package core.ads_activity;

import android.content.Context;
import android.content.Intent;

import com.lib.language.utils.LocaleHelper;

import core.activities.MoreAppActivity;
import core.utils.MyFile;

import vn.talbenor.photo.tattoo.R;

public class MoreApp extends MoreAppActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public Component setupComponent() {
        // The fallback list comes from the asset ma.json; "[]" stands in when the asset is missing.
        return new Component(MyFile.getJSONFromAsset(this, "ma.json", "[]"), R.drawable.ic_bar_iap, new Intent(this, ActivityIAPNew.class));
    }
}
