package core.ads.enums;

/**
 * Kind of ad a placement shows.
 */
public enum AdFormat {
    /**
     * Gson matches these names to ads.json's ad_format values.
     */
    Native, Banner, Interstitial, Reward, Open, Reward_Interstitial
}
