/*
 * Base of a network implementation that AdManager calls with a placement's config entry. cacheAd
 * loads the ad and reports states to the listener; showAdCachedToView shows the loaded ad.
 */
package core.ads.objects;

import android.view.ViewGroup;

import core.ads.callback.OnAdStateEvent;
import core.app.AdApp;

/**
 * An ad network: loads a placement's ad and shows it.
 */
public abstract class AdNet {
    private final AdApp adApp;
    private final AdManager adManager;

    public AdNet(AdApp adApp, AdManager adManager) {
        this.adApp = adApp;
        this.adManager = adManager;
    }

    public AdApp getAdApp() {
        return adApp;
    }

    /**
     * viewContainer may be null, as the full-screen callers pass.
     */
    public abstract void cacheAd(String adKey, MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent);

    public abstract void showAdCachedToView(MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent);
}
