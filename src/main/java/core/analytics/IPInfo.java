package core.analytics;

/**
 * Where the device's address is, as the IP look-up service answers it; the field names are its
 * JSON keys.
 */
public class IPInfo {
    /**
     * Filled by Gson by name; a key the answer lacks stays null.
     */
    public String obj, country, countryCode, region, regionName, lat, lon, timezone, query;
}
