package core.ads.objects;

import android.view.ViewGroup;

import com.google.gson.Gson;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.app.AdApp;
import core.utils.MyFile;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows the placements of the app's ad config (asset ads.json) through AdmobAd.
 */
public class AdManager {
    /**
     * Keyed by placement key. Of two config entries with one key, the later is kept.
     */
    private final Map<String, MyAd> placements = new HashMap<>();
    private final AdNet adNet;

    public AdManager(AdApp adApp) {
        // Gson fills each MyAd from its JSON fields, and its transient fields stay null.
        for (MyAd ad : new Gson().fromJson(MyFile.getJSONFromAsset(adApp, "ads.json", "[]"), MyAd[].class)) {
            placements.put(ad.getKey(), ad);
        }
        adNet = new AdmobAd(adApp, this, false);
    }

    /**
     * A key that the config does not name is reported as an Error.
     */
    public void loadAdToCache(String key, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent) {
        // An unknown key gets a fresh MyAd in Error. It is reported before this returns and is not
        // kept.
        MyAd ad = placements.get(key);
        if (ad == null) {
            ad = new MyAd();
            ad.setEvent(null, AdState.Error, false);
            onAdStateEvent.onEventAdState(ad);
            return;
        }
        adNet.cacheAd(key, ad, viewContainer, onAdStateEvent);
    }

    /**
     * ad is the MyAd that came with a Loaded event.
     */
    public void showAdCachedToView(MyAd ad, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent) {
        adNet.showAdCachedToView(ad, viewContainer, onAdStateEvent);
    }
}
