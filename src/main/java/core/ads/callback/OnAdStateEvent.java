package core.ads.callback;

import core.ads.objects.MyAd;

/**
 * Told each time an ad's state changes.
 */
public interface OnAdStateEvent {
    /**
     * The new state is read from ad.getAdState(). One load can call this several times.
     */
    void onEventAdState(MyAd ad);
}
