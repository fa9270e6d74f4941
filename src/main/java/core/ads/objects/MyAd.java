package core.ads.objects;

import core.ads.enums.AdFormat;
import core.ads.enums.AdState;

/**
 * An ad placement of the app's ad config, with the ad loaded for it and its last state.
 */
public class MyAd {
    private String key;
    private String ad_id;
    /**
     * Read by name; a value that matches no AdFormat reads as null.
     */
    private AdFormat ad_format;
    private String ad_tag;
    /**
     * When a load fails, the listener is told a second time.
     */
    private boolean next_ad;
    /**
     * Transient, so Gson skips them; they are null until the first setEvent.
     */
    private transient Object ad_cache;
    private transient AdState adState;

    public String getKey() {
        return key;
    }

    public String getAd_id() {
        return ad_id;
    }

    public AdFormat getAdFormat() {
        return ad_format;
    }

    public String getAd_tag() {
        return ad_tag;
    }

    public boolean isNextAd() {
        return next_ad;
    }

    public Object getAd_cache() {
        return ad_cache;
    }

    public AdState getAdState() {
        return adState;
    }

    /**
     * Keeps the given ad (null once it is used or failed) with its new state.
     */
    public void setEvent(Object ad, AdState state, boolean nextAd) {
        ad_cache = ad;
        adState = state;
        // Replaces the next_ad read from the config.
        next_ad = nextAd;
    }
}
