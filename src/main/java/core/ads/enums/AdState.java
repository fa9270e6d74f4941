package core.ads.enums;

/**
 * What last happened to an ad.
 */
public enum AdState {
    /**
     * The interstitial screens treat Show and AdClick as the ad still running. Every other state
     * but Loaded ends them.
     */
    Loaded, Error, AdClick, Dismiss, Show, Not_Instanceof, Done
}
