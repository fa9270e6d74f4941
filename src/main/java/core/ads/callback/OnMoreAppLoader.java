package core.ads.callback;

import core.ads.objects.MoreApp;

import java.util.ArrayList;

/**
 * Told the outcome of loading the more-apps list.
 */
public interface OnMoreAppLoader {
    void onAdxLoaded(ArrayList<MoreApp> moreApps);

    /**
     * Called when the list could not be loaded.
     */
    void onAdxLoadFailed();
}
