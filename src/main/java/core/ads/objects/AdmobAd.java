/*
 * Loads and shows Google Mobile Ads in six formats for the ad framework built on AdNet: native,
 * banner, interstitial, rewarded, app open and rewarded interstitial. cacheAd picks a loader by
 * the MyAd's format. On success, each loader stores the SDK ad object in the MyAd through setEvent
 * with state Loaded; on failure it passes null with Error. Either way it then calls the given
 * OnAdStateEvent. showAdCachedToView later reads that object back with getAd_cache, checks its
 * type, and shows it in the current activity or the given container, reporting Show, AdClick,
 * Dismiss, Done, Error or Not_Instanceof the same way. A load must therefore come before a show.
 * Instance fields keep the last full-screen ad objects, the time of the last interstitial show and
 * whether a rewarded interstitial granted its reward.
 */
package core.ads.objects;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.app.AdApp;
import core.config.Config;
import core.utils.Debug;

import my.core.R;

/**
 * One instance serves every format. The fields below are shared by all calls on it, so a second
 * load or show of the same format overwrites the reference left by the first.
 */
public class AdmobAd extends AdNet {
    /**
     * Interstitial taken from a MyAd cache or shown last; cleared when a fresh load fails. The
     * fresh-load success path does not assign it, because that callback's parameter has the same
     * name.
     */
    InterstitialAd interstitialAd = null;
    /**
     * Wall-clock milliseconds of the last interstitial show that passed the throttle. Starting at
     * 0 lets the first show pass whenever the current time exceeds the configured delay, and the
     * value -1 would bypass the check entirely.
     */
    private long lastTimeShowInter = 0;
    /**
     * App open ad loaded or shown last; set to null when that ad's full-screen content is
     * dismissed.
     */
    AppOpenAd appOpenAd = null;
    /**
     * Only ever assigned null, when a rewarded load fails; showRewardLoaded works with a local
     * variable of the same name instead.
     */
    RewardedAd rewardedAd;
    /**
     * Rewarded interstitial loaded or shown last; cleared on a failed load, a failed show or a
     * dismissal.
     */
    RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Set false right before a rewarded interstitial is shown and true when its reward is earned;
     * the dismissal callback reads it to choose Done or Dismiss.
     */
    boolean isDoneReward = false;

    /**
     * The app handle goes up to AdNet; every SDK call below takes its activity from
     * getAdApp().getCurrentAcvitiy(), so an activity must be current when loading or showing.
     */
    public AdmobAd(AdApp appController, AdManager adCacheManager, boolean isDebug) {
        super(appController, adCacheManager);
    }

    // Native
    //----------------------------------------------------------------------
    public void loadUnifiedNativeAd(MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEventNative) {
        // The loader is bound to the current activity and the MyAd's unit id. The native ad
        // arrives only through the listener registered next, never as a return value.
        AdLoader.Builder builder = new AdLoader.Builder(getAdApp().getCurrentAcvitiy(), myAd.getAd_id());
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // The NativeAd becomes the MyAd's cached object, which
                        // showUnifiedNativeAdLoaded later reads back. isNextAd is passed through
                        // unchanged here, as in every setEvent call in this class.
                        myAd.setEvent(unifiedNativeAd, AdState.Loaded, myAd.isNextAd());
                        onAdStateEventNative.onEventAdState(myAd);
                    }
                });
        // Video inside native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        // Load failures, clicks and closes are forwarded with a null ad argument to setEvent, each
        // replacing the state set on load with the new event.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                myAd.setEvent(null, AdState.Show, myAd.isNextAd());
            }
        }).build();
        // Starts the asynchronous request with a default AdRequest; results reach the caller only
        // through the two listeners above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showUnifiedNativeAdLoaded(MyAd myAdShowLocal, ViewGroup viewContainer, OnAdStateEvent onLocalAdStateEvent) {
        // Only a cached NativeAd is shown; any other object, including null, yields Not_Instanceof
        // and the container is left untouched.
        Object ad = myAdShowLocal.getAd_cache();
        if (ad instanceof NativeAd) {
//            Native Template
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            // The medium template is the default, and a tag of exactly "small" switches to the
            // small layout. The tag must not be null, since equals is called on it.
            View viewNative = View.inflate(getAdApp().getCurrentAcvitiy(), R.layout.temp_native_ad_medium, null);

            if (myAdShowLocal.getAd_tag().equals("small")) {
                viewNative = View.inflate(getAdApp().getCurrentAcvitiy(), R.layout.temp_native_ad_small, null);
            }

            // Both layouts must contain a TemplateView with id temp_view_native, or findViewById
            // returns null and the next call throws.
            TemplateView template = viewNative.findViewById(R.id.temp_view_native);
            template.setStyles(styles);
            template.setNativeAd((NativeAd) ad);

            // Whatever the container held before is removed, so it holds only this one native
            // view.
            viewContainer.removeAllViews();
            viewContainer.addView(viewNative);

            // Show is reported as soon as the view is attached, and the NativeAd stays the cached
            // object.
            myAdShowLocal.setEvent(ad, AdState.Show, myAdShowLocal.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdShowLocal);
        } else {
            myAdShowLocal.setEvent(null, AdState.Not_Instanceof, myAdShowLocal.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdShowLocal);
        }
    }

    /**
     * Maps a size tag to an AdSize. "collapsible", "320x50" and "banner" give BANNER; "320x100"
     * gives LARGE_BANNER; "320x250" gives MEDIUM_RECTANGLE; the two adaptive tags compute a
     * width-based size. A null tag throws inside the try, and that case or any unknown tag falls
     * through to the anchored adaptive size.
     */
    private AdSize getAdSizeByTag(String tag, ViewGroup viewContainer) {
        try {
            if (tag.equals("collapsible")) {
                return AdSize.BANNER;
            } else if (tag.equals("320x100")) {
                return AdSize.LARGE_BANNER;
            } else if (tag.equals("320x250")) {
                return AdSize.MEDIUM_RECTANGLE;
            } else if (tag.equals("320x50")) {
                return AdSize.BANNER;
            } else if (tag.equals("banner")) {
                return AdSize.BANNER;
            } else if (tag.equals("adaptive_banner_inline")) {
                return getAdSizeInline(viewContainer);
            } else if (tag.equals("adaptive_banner_anchor")) {
                return getAdAdaptiveBannerAnchor();
            }
        } catch (Exception ignored) {
        }
        return getAdAdaptiveBannerAnchor();
    }

    /**
     * Computes an inline adaptive banner size whose width fits the container rather than the whole
     * screen.
     */
    private AdSize getAdSizeInline(ViewGroup viewContainer) {
        Display display = getAdApp().getCurrentAcvitiy().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityPixel = outMetrics.density;

        // getWidth is in pixels and is 0 before the container has been laid out, in which case the
        // full screen width is used. Dividing by density gives dp; for example, 1080 px at density
        // 2.75 gives 392 dp, since the cast truncates 392.7.
        float deviceWidthDP = viewContainer.getWidth();
        if (deviceWidthDP == 0) {
            deviceWidthDP = outMetrics.widthPixels;
        }
        int adWidth = (int) (deviceWidthDP / densityPixel);
        // The SDK picks the inline adaptive height for that dp width in the current orientation.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getAdApp().getCurrentAcvitiy(), adWidth);
    }

    /**
     * Always uses the full screen width and ignores any container; for example, 1440 px at density
     * 3.5 gives 411 dp after truncating 411.4.
     */
    private AdSize getAdAdaptiveBannerAnchor() {
        Display display = getAdApp().getCurrentAcvitiy().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float deviceWidth = outMetrics.widthPixels;

        int adWidth = (int) (deviceWidth / density);

        // Get Current Orientation Anchored Adaptive Banner Ad Size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getAdApp().getCurrentAcvitiy(), adWidth);
    }

    // Open
    //----------------------------------------------------------------------
    private void loadOpen(MyAd myAdLoad, OnAdStateEvent onLoadAdStateEvent) {
        // A cached AppOpenAd is reported as Loaded again without a network request, and it also
        // becomes the current appOpenAd.
        if (myAdLoad.getAd_cache() != null && myAdLoad.getAd_cache() instanceof AppOpenAd) {
            AppOpenAd appOpenAdCache = (AppOpenAd) myAdLoad.getAd_cache();
            appOpenAd = appOpenAdCache;
            if (appOpenAd != null) {
                myAdLoad.setEvent(appOpenAdCache, AdState.Loaded, myAdLoad.isNextAd());
                onLoadAdStateEvent.onEventAdState(myAdLoad);
            }
        } else {
            // Otherwise a fresh request is made for portrait orientation. The field and the cached
            // object are set only inside the load callback, so they stay unchanged until it fires.
            AppOpenAd.load(getAdApp().getCurrentAcvitiy(), myAdLoad.getAd_id(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    myAdLoad.setEvent(appOpenAd, AdState.Loaded, myAdLoad.isNextAd());
                    onLoadAdStateEvent.onEventAdState(myAdLoad);
                    super.onAdLoaded(ad);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load reports Error with a null ad, and appOpenAd keeps whatever it
                    // held before.
                    myAdLoad.setEvent(null, AdState.Error, myAdLoad.isNextAd());
                    onLoadAdStateEvent.onEventAdState(myAdLoad);
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        }
    }

    private void showOpenAd(MyAd myAdToShow, OnAdStateEvent onLocalAdStateEvent) {
        // The callback is built first so it can be attached before show. Each full-screen event is
        // turned into an AdState on the MyAd and passed to the listener.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the field on dismissal drops the reference to an app open ad that has
                // already been shown.
                appOpenAd = null;
                Debug.elog("FullScreenContentCallback", "onAdDismissedFullScreenContent");
                myAdToShow.setEvent(null, AdState.Dismiss, myAdToShow.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdToShow);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Debug.elog("FullScreenContentCallback", "onAdFailedToShowFullScreenContent");
                // A failed show is reported as Not_Instanceof, the same state as a cached object
                // of the wrong type.
                myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdToShow);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Debug.elog("FullScreenContentCallback", "onAdShowedFullScreenContent");
                myAdToShow.setEvent(null, AdState.Show, myAdToShow.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdToShow);
            }
        };

        // Only an AppOpenAd held in the MyAd's cache is shown; anything else reports
        // Not_Instanceof without showing.
        Object ad = myAdToShow.getAd_cache();
        if (ad instanceof AppOpenAd) {
            appOpenAd = (AppOpenAd) ad;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(this.getAdApp().getCurrentAcvitiy());
            } else {
                myAdToShow.setEvent(null, AdState.Error, myAdToShow.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdToShow);
            }
        } else {
            myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdToShow);
        }
    }

    // Banner
    //----------------------------------------------------------------------
    public void loadBanner(MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEventNative) {
        // A new AdView is created on each call, so every banner load yields a separate view.
        AdView adBanner = new AdView(getAdApp().getCurrentAcvitiy());
        adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // An exception anywhere in this block is swallowed without any event, so the listener then
        // hears nothing about this load.
        try {
            Bundle extras = new Bundle();
            // For the "collapsible" tag, the AdMob adapter extra asks for a banner collapsible
            // from the top. Every other tag sends an empty extras bundle.
            if ("collapsible".equals(myAd.getAd_tag()))
                extras.putString("collapsible", "top");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            // The size must be set before loadAd. The container matters only for the inline
            // adaptive tag, where its width decides the banner width.
            adBanner.setAdSize(getAdSizeByTag(myAd.getAd_tag(), viewContainer));
            adBanner.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                    Debug.elog("erorr : " + adError.getMessage());
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                    // The banner opening an overlay is reported as Show.
                    myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                    Debug.elog("onAdOpened");
                }

                @Override
                public void onAdClicked() {
                    myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // The AdView becomes the cached object only after a successful load;
                    // showBannerLoaded later attaches it to a container.
                    myAd.setEvent(adBanner, AdState.Loaded, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }
            });
            adBanner.loadAd(adRequest);
        } catch (Exception ignored) {
        }
    }

    // Interstitial
    //----------------------------------------------------------------------
    public void loadInterstitial(MyAd myAdLoad, OnAdStateEvent onLoadAdStateEventFull) {
        // A cached InterstitialAd is reused: it becomes the current field and Loaded is reported
        // at once, without a request.
        if (myAdLoad.getAd_cache() != null && myAdLoad.getAd_cache() instanceof InterstitialAd) {
            InterstitialAd interstitialAdCache = (InterstitialAd) myAdLoad.getAd_cache();
            interstitialAd = interstitialAdCache;
            if (interstitialAd != null) {
                myAdLoad.setEvent(interstitialAdCache, AdState.Loaded, myAdLoad.isNextAd());
                onLoadAdStateEventFull.onEventAdState(myAdLoad);
            }
        } else {
            String interId = myAdLoad.getAd_id();
            Debug.elog("---------------> id ads load", interId);
            // A fresh load runs asynchronously with a default AdRequest, keyed by the MyAd's unit
            // id.
            InterstitialAd.load(getAdApp().getCurrentAcvitiy(), interId, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The parameter shadows the field, so the field is not assigned here;
                            // the loaded ad is kept only as the MyAd's cached object.
                            myAdLoad.setEvent(interstitialAd, AdState.Loaded, myAdLoad.isNextAd());
                            onLoadAdStateEventFull.onEventAdState(myAdLoad);

                            // This callback covers the ad until showInterstitialLoaded calls
                            // setFullScreenContentCallback again just before showing, replacing it
                            // with one bound to that caller's listener.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("TAG", "The ad was dismissed.");
                                    myAdLoad.setEvent(null, AdState.Dismiss, myAdLoad.isNextAd());
                                    onLoadAdStateEventFull.onEventAdState(myAdLoad);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    myAdLoad.setEvent(null, AdState.Not_Instanceof, myAdLoad.isNextAd());
                                    onLoadAdStateEventFull.onEventAdState(myAdLoad);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    myAdLoad.setEvent(null, AdState.Show, myAdLoad.isNextAd());
                                    onLoadAdStateEventFull.onEventAdState(myAdLoad);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure the field is cleared, so an older interstitial is no
                            // longer current.
                            interstitialAd = null;
                            myAdLoad.setEvent(null, AdState.Error, myAdLoad.isNextAd());
                            onLoadAdStateEventFull.onEventAdState(myAdLoad);
                        }
                    });
        }
    }

    public void showInterstitialLoaded(MyAd myAdToShow, OnAdStateEvent onLocalAdStateEvent) {
        Object ad = myAdToShow.getAd_cache();
        // Only a cached InterstitialAd is shown. Its full-screen callback is set before show so
        // that Show, Dismiss and failure events reach this caller's listener rather than the
        // loader's.
        if (ad instanceof InterstitialAd) {
            interstitialAd = (InterstitialAd) ad;
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            myAdToShow.setEvent(null, AdState.Dismiss, myAdToShow.isNextAd());
                            onLocalAdStateEvent.onEventAdState(myAdToShow);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show reports Not_Instanceof, as does a cached object of the
                            // wrong type further down.
                            myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
                            onLocalAdStateEvent.onEventAdState(myAdToShow);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            myAdToShow.setEvent(null, AdState.Show, myAdToShow.isNextAd());
                            onLocalAdStateEvent.onEventAdState(myAdToShow);
                        }
                    });
            if (interstitialAd != null) {
                interstitialAd.show(this.getAdApp().getCurrentAcvitiy());
            } else {
                myAdToShow.setEvent(null, AdState.Error, myAdToShow.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdToShow);
            }
        } else {
            myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdToShow);
        }
    }
    // System
    //----------------------------------------------------------------------

    @Override
    public void cacheAd(String adKey, MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent) {
        // Every loader event goes to the caller first. When the state is Error and the MyAd is
        // flagged with isNextAd, the caller is called a second time with myAd. Because each loader
        // reports on myAd itself, that second call carries the same Error state.
        OnAdStateEvent onAdStateEventNative = new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                onAdStateEvent.onEventAdState(ad);
                if (ad.getAdState().equals(AdState.Error) && ad.isNextAd()) {
                    onAdStateEvent.onEventAdState(myAd);
                }
            }
        };

        // The format picks the loader, and every loader reports through the wrapper above.
        switch (myAd.getAdFormat()) {
            case Native:
                loadUnifiedNativeAd(myAd, viewContainer, onAdStateEventNative);
                break;
            case Banner:
                loadBanner(myAd, viewContainer, onAdStateEventNative);
                break;
            case Interstitial:
                loadInterstitial(myAd, onAdStateEventNative);
                break;
            case Reward:
                loadRewardAd(myAd, onAdStateEventNative);
                break;
            case Open:
                loadOpen(myAd, onAdStateEventNative);
                break;
            case Reward_Interstitial:
                loadRewardInterstitialAd(myAd, onAdStateEventNative);
                break;
            default:
                // An unknown format reports Error directly to the caller, bypassing the wrapper,
                // so no second call follows.
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
                break;
        }
    }

    @Override
    public void showAdCachedToView(MyAd myAd, ViewGroup viewContainer, OnAdStateEvent onAdStateEvent) {

        // Dispatches on format to the matching show method, and each of those checks the cached
        // object's type itself.
        switch (myAd.getAdFormat()) {
            case Native:
                showUnifiedNativeAdLoaded(myAd, viewContainer, onAdStateEvent);
                break;
            case Banner:
                showBannerLoaded(myAd, viewContainer, onAdStateEvent);
                break;
            case Interstitial:
                // Throttle interstitials shown closer together than the configured delay
                if (lastTimeShowInter != -1
                        && System.currentTimeMillis() - lastTimeShowInter < Config.TIME_DELAY_SHOW_FULL) {
                    // A request within the delay is refused with Error and the timestamp is kept.
                    // For example, with a delay of 20000 ms, a show 15000 ms after the last one is
                    // refused and one at 25000 ms proceeds.
                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                } else {
                    // The timestamp is taken before the show is attempted, so a show that then
                    // fails with Not_Instanceof or Error still restarts the delay window.
                    lastTimeShowInter = System.currentTimeMillis();
                    showInterstitialLoaded(myAd, onAdStateEvent);
                }
                break;
            case Reward:
                showRewardLoaded(myAd, onAdStateEvent);
                break;
            case Open:
                showOpenAd(myAd, onAdStateEvent);
                break;
            case Reward_Interstitial:
                showRewardInterstitialLoaded(myAd, onAdStateEvent);
                break;
            default:
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
                break;
        }
    }

    public void showBannerLoaded(MyAd myAdShowLocal, ViewGroup viewContainer, OnAdStateEvent onLocalAdStateEvent) {
        Object ad = myAdShowLocal.getAd_cache();
        // Only a cached AdView is attached; any other object, including null, reports
        // Not_Instanceof.
        if (ad instanceof AdView) {
            AdView finalAdBanner = (AdView) ad;

            try {
                // The listener set at load time is replaced, so later events on the displayed
                // banner, such as clicks, reach this caller's listener.
                finalAdBanner.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        Debug.elog("onAdFailedToLoad----------->");

                        myAdShowLocal.setEvent(null, AdState.Error, myAdShowLocal.isNextAd());
                        onLocalAdStateEvent.onEventAdState(myAdShowLocal);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        myAdShowLocal.setEvent(null, AdState.Show, myAdShowLocal.isNextAd());
                        onLocalAdStateEvent.onEventAdState(myAdShowLocal);
                    }

                    @Override
                    public void onAdClicked() {
                        myAdShowLocal.setEvent(null, AdState.AdClick, myAdShowLocal.isNextAd());
                        onLocalAdStateEvent.onEventAdState(myAdShowLocal);
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        myAdShowLocal.setEvent(null, AdState.Dismiss, myAdShowLocal.isNextAd());
                        onLocalAdStateEvent.onEventAdState(myAdShowLocal);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Any later successful load of this AdView reports Loaded again, with the
                        // same view as the cached object.
                        myAdShowLocal.setEvent(finalAdBanner, AdState.Loaded, myAdShowLocal.isNextAd());
                        onLocalAdStateEvent.onEventAdState(myAdShowLocal);
                    }
                });

                // The container is cleared before adding the banner. If the AdView already has a
                // parent, it is taken out of that parent first, since a view can have only one.
                viewContainer.removeAllViews();
                if (finalAdBanner.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) finalAdBanner.getParent();
                    viewGroup.removeView(finalAdBanner);
                    viewContainer.addView(finalAdBanner);
                } else {
                    viewContainer.addView(finalAdBanner);
                }

                // Show is reported once the view is attached, without waiting for an impression.
                myAdShowLocal.setEvent(null, AdState.Show, myAdShowLocal.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdShowLocal);
            } catch (Exception e) {
                Debug.elog("showBannerLoaded", e.getMessage());
                myAdShowLocal.setEvent(null, AdState.Error, myAdShowLocal.isNextAd());
                onLocalAdStateEvent.onEventAdState(myAdShowLocal);
            }
        } else {
            myAdShowLocal.setEvent(null, AdState.Not_Instanceof, myAdShowLocal.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdShowLocal);
        }
    }

    /**
     * No new request is made while the cache already holds a RewardedAd; that cached ad is passed
     * with Loaded.
     */
    public void loadRewardAd(MyAd myAd, OnAdStateEvent onAdStateEvent) {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (myAd.getAd_cache() != null && myAd.getAd_cache() instanceof RewardedAd) {
            myAd.setEvent(myAd.getAd_cache(), AdState.Loaded, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            // Otherwise a fresh request is made. No full-screen callback is attached at load time,
            // since showRewardLoaded sets one before showing.
            RewardedAd.load(this.getAdApp().getCurrentAcvitiy(), myAd.getAd_id(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            rewardedAd = null;
                            myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                            onAdStateEvent.onEventAdState(myAd);
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // The loaded ad is kept only as the MyAd's cached object; the
                            // rewardedAd field is not assigned.
                            myAd.setEvent(ad, AdState.Loaded, myAd.isNextAd());
                            onAdStateEvent.onEventAdState(myAd);
                        }
                    });
        }
    }


    public void showRewardLoaded(MyAd myAdToShow, OnAdStateEvent onLocalAdStateEvent) {
        Object ad = myAdToShow.getAd_cache();
        if (ad instanceof RewardedAd) {
            // This local shadows the field; the cached object is shown directly.
            RewardedAd rewardedAd = (RewardedAd) ad;
            // These callbacks null-check the listener, so once the ad is a RewardedAd a null
            // listener is tolerated, and the MyAd's state is still updated.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    myAdToShow.setEvent(null, AdState.Show, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    myAdToShow.setEvent(null, AdState.Error, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    myAdToShow.setEvent(null, AdState.Dismiss, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }
                }

            });
            // The reward is reported as Done the moment it is earned. The Dismiss sent when the ad
            // closes comes later, so the caller sees both Done and Dismiss for one rewarded view.
            rewardedAd.show(this.getAdApp().getCurrentAcvitiy(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    myAdToShow.setEvent(null, AdState.Done, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }
                    Log.d("TAG", "The user earned the reward.");
                }
            });
        } else {
            // Any other cached object, including null, reports Not_Instanceof and nothing is
            // shown.
            myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdToShow);
        }
    }

    private void loadRewardInterstitialAd(MyAd myAd, OnAdStateEvent onAdStateEvent) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // A cached RewardedInterstitialAd is reported with Loaded again, without a new request.
        if (myAd.getAd_cache() != null && myAd.getAd_cache() instanceof RewardedInterstitialAd) {
            myAd.setEvent(myAd.getAd_cache(), AdState.Loaded, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            // A fresh load stores the ad both in the field and as the cached object; a failure
            // clears the field and reports Error.
            RewardedInterstitialAd.load(this.getAdApp().getCurrentAcvitiy(), myAd.getAd_id(), adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    // The ad was loaded successfully. Now you can show loaded ad.
                    Debug.elog("onAdLoaded");
                    rewardedInterstitialAd = ad;
                    myAd.setEvent(rewardedInterstitialAd, AdState.Loaded, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // The ad failed to load
                    Debug.elog("onAdFailedToLoad: " + adError.getMessage());
                    rewardedInterstitialAd = null;
                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                }
            });
        }
    }

    private void showRewardInterstitialLoaded(MyAd myAdToShow, OnAdStateEvent onLocalAdStateEvent) {
        Object ad = myAdToShow.getAd_cache();
        // Unlike showRewardLoaded, the reward is not reported when earned. It is held in
        // isDoneReward and reported as Done in place of Dismiss when the ad closes, so the caller
        // gets one closing state per showing.
        if (ad instanceof RewardedInterstitialAd) {
            rewardedInterstitialAd = (RewardedInterstitialAd) ad;
            // AdApp.INTER_IS_SHOWING is a shared static flag. It is raised when this ad appears
            // and lowered on a failed show or on dismissal.
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    AdApp.INTER_IS_SHOWING = true;
                    myAdToShow.setEvent(null, AdState.Show, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Debug.elog("onAdFailedToShowFullScreenContent " + adError.getMessage());
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    rewardedInterstitialAd = null;

                    myAdToShow.setEvent(null, AdState.Error, myAdToShow.isNextAd());
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }

                    // The flag is lowered only after the listener has run.
                    AdApp.INTER_IS_SHOWING = false;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    rewardedInterstitialAd = null;
                    Debug.elog("onAdDismissedFullScreenContent");
                    // isDoneReward was reset just before show and set by the reward listener, so
                    // it tells whether this showing earned the reward.
                    if (isDoneReward) {
                        myAdToShow.setEvent(null, AdState.Done, myAdToShow.isNextAd());
                    } else {
                        myAdToShow.setEvent(null, AdState.Dismiss, myAdToShow.isNextAd());
                    }
                    if (onLocalAdStateEvent != null) {
                        onLocalAdStateEvent.onEventAdState(myAdToShow);
                    }

                    AdApp.INTER_IS_SHOWING = false;
                }
            });
            // Reset before each show, so a reward earned in an earlier showing cannot turn this
            // dismissal into Done.
            isDoneReward = false;
            rewardedInterstitialAd.show(getAdApp().getCurrentAcvitiy(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Remember the reward; it is reported when the ad is dismissed.
                    Debug.elog("The user earned the reward.");
                    isDoneReward = true;
                }
            });
        } else {
            // Any other cached object, including null, reports Not_Instanceof and nothing is
            // shown.
            myAdToShow.setEvent(null, AdState.Not_Instanceof, myAdToShow.isNextAd());
            onLocalAdStateEvent.onEventAdState(myAdToShow);
        }
    }
}
