/*
 * Exercises loading and showing ad placements through AdManager and directly through AdmobAd,
 * reading results from the AdState each callback reports. record appends every reported state and
 * keeps the latest MyAd, so a test can show exactly the ad it just loaded. take() advances the
 * main looper one second and returns the collected states, then clears them for the next step.
 * AdRequest.failLoads is a static switch that makes loads fail, and the @After turns it off so
 * later tests load normally.
 */
package core.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.ads.objects.AdManager;
import core.ads.objects.AdmobAd;
import core.ads.objects.MyAd;
import core.ads.objects.TemplateView;
import core.app.AdApp;
import core.config.Config;
import core.screen.Home;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdApp app;
    private AdManager manager;
    private FrameLayout container;
    private final List<AdState> states = new ArrayList<>();
    /**
     * The MyAd from the latest callback; show calls pass it so they use the same cached ad that
     * was just loaded.
     */
    private MyAd last;
    private final OnAdStateEvent record = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd ad) {
            states.add(ad.getAdState());
            last = ad;
        }
    };

    @Before
    public void openHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        app = (AdApp) RuntimeEnvironment.getApplication();
        manager = app.getAdManager(home);
        container = new FrameLayout(home);
    }

    @After
    public void loadsSucceedAgain() {
        AdRequest.failLoads = false;
    }

    /**
     * The states reported within a second, the time the stand-in's full-screen ads stay shown.
     */
    private List<AdState> take() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Copied before clearing so the returned list keeps its entries.
        List<AdState> taken = new ArrayList<>(states);
        states.clear();
        return taken;
    }

    @Test
    public void interstitialLoadsShowsAndIsThrottled() {
        manager.loadAdToCache("TattooZ_Full_GoTo_MyDesign_100223", null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        manager.showAdCachedToView(last, null, record);
        assertEquals(Arrays.asList(AdState.Show, AdState.Dismiss), take());

        manager.loadAdToCache("TattooZ_Full_GoTo_MyDesign_100223", null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        // The load succeeds, but a second full-screen show within the delay reports Error instead
        // of Show.
        manager.showAdCachedToView(last, null, record);
        assertEquals("within TIME_DELAY_SHOW_FULL", Arrays.asList(AdState.Error), take());

        // An unknown placement name reports Error rather than loading anything.
        manager.loadAdToCache("no such placement", null, record);
        assertEquals(Arrays.asList(AdState.Error), take());
    }

    @Test
    public void failedLoadsReportErrorAndTheNextAdPlacementReportsTwice() {
        AdRequest.failLoads = true;
        manager.loadAdToCache("TattooZ_Inter_LanguageToHome_170323", null, record);
        assertEquals(Arrays.asList(AdState.Error), take());
        manager.loadAdToCache("TattooZ_Reward_UnlockPack", null, record);
        // On a failed load the reward placement reports Error twice, and the test pins that count.
        assertEquals(Arrays.asList(AdState.Error, AdState.Error), take());
        manager.loadAdToCache("TattooZ_ExitBanner_201022", container, record);
        assertEquals(Arrays.asList(AdState.Error), take());
        // A failed banner load leaves its container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerIsAddedToItsContainer() {
        manager.loadAdToCache("TattooZ_ExitBanner_201022", container, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        manager.showAdCachedToView(last, container, record);
        assertEquals(Arrays.asList(AdState.Show), take());
        assertTrue(container.getChildAt(0) instanceof AdView);

        ((AdView) container.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        assertEquals("a refresh caches the shown banner again", Arrays.asList(AdState.Loaded), take());
        FrameLayout other = new FrameLayout(container.getContext());
        manager.showAdCachedToView(last, other, record);
        assertEquals("a shown banner moves to the next container", Arrays.asList(AdState.Show), take());
        assertTrue(other.getChildAt(0) instanceof AdView);
        // Showing the same banner in another container removes it from the first, since a view has
        // one parent.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardIsDoneWhenEarnedAndAKeptAdIsLoadedAgain() {
        manager.loadAdToCache("TattooZ_Reward_UnlockPack", null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        Object loaded = last.getAd_cache();
        manager.loadAdToCache("TattooZ_Reward_UnlockPack", null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        // Loading a placement whose ad is still kept and unshown keeps the same cached object.
        assertEquals(loaded, last.getAd_cache());
        manager.showAdCachedToView(last, null, record);
        assertEquals(Arrays.asList(AdState.Show, AdState.Done, AdState.Dismiss), take());
        manager.showAdCachedToView(last, null, record);
        // After the ad is shown its cache is cleared, so a second show reports Not_Instanceof.
        assertEquals("a shown ad is not kept", Arrays.asList(AdState.Not_Instanceof), take());
    }

    private MyAd placement(String format, String tag) {
        // Builds a MyAd through Gson with fixed key and id; only the format and tag vary between
        // placements.
        return new Gson().fromJson("{\"key\":\"k\",\"ad_id\":\"id\",\"ad_format\":\"" + format + "\",\"ad_tag\":\"" + tag + "\"}", MyAd.class);
    }

    @Test
    public void nativeOpenAndRewardedInterstitialRunThroughAdmobAd() {
        AdmobAd admob = new AdmobAd(app, manager, false);
        MyAd nativeAd = placement("Native", "small");
        admob.cacheAd("k", nativeAd, container, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        admob.showAdCachedToView(nativeAd, container, record);
        assertEquals(Arrays.asList(AdState.Show), take());
        // The native ad is added to the container as a layout holding a TemplateView.
        assertTrue(container.getChildAt(0).findViewById(my.core.R.id.temp_view_native) instanceof TemplateView);

        MyAd open = placement("Open", "open");
        admob.cacheAd("k", open, null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        admob.showAdCachedToView(open, null, record);
        assertEquals(Arrays.asList(AdState.Show, AdState.Dismiss), take());

        MyAd rewardedInterstitial = placement("Reward_Interstitial", "reward");
        admob.cacheAd("k", rewardedInterstitial, null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        Object loaded = rewardedInterstitial.getAd_cache();
        admob.cacheAd("k", rewardedInterstitial, null, record);
        assertEquals(Arrays.asList(AdState.Loaded), take());
        assertEquals("a kept ad is loaded again", loaded, rewardedInterstitial.getAd_cache());
        admob.showAdCachedToView(rewardedInterstitial, null, record);
        // Within the second after showing, the rewarded interstitial reports Show and Done but no
        // Dismiss, and INTER_IS_SHOWING is false by then.
        assertEquals(Arrays.asList(AdState.Show, AdState.Done), take());
        assertFalse(AdApp.INTER_IS_SHOWING);
    }
}
