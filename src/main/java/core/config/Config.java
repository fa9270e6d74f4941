package core.config;

/**
 * Settings of the ad and more-apps code.
 */
public class Config {
    /**
     * Shortest time between two interstitials, in milliseconds.
     */
    public static long TIME_DELAY_SHOW_FULL = 30000;
    /**
     * Longest wait for an ad before a screen goes on without it, in milliseconds.
     */
    public static long TIME_OUT_OF_WAIT = 10000;
    /**
     * Base of the more-apps store files.
     */
    public static String URL_ROOT = "https://media.example/store/";
}
