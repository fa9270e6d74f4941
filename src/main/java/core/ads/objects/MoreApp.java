/*
 * A read-only record of one listed app. Its fields have no setters, so only reflection-based
 * parsing fills them. Keys absent from the JSON leave null or 0.
 */
package core.ads.objects;

/**
 * One app of the more-apps list; the field names are the list's JSON keys.
 */
public class MoreApp {
    private String app;
    private String title;
    private String des_short;
    private String txt_btn;
    private String icon;
    private String banner;
    /**
     * A double, while rating below is an int; parsed values keep those types.
     */
    private double rate;
    private int rating;

    public String getApp() {
        return app;
    }

    public String getTitle() {
        return title;
    }

    public String getDes_short() {
        return des_short;
    }

    public String getTxt_btn() {
        return txt_btn;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public double getRate() {
        return rate;
    }

    public int getRating() {
        return rating;
    }
}
