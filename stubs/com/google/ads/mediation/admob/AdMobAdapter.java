package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the
 * registries here): names the network that a request's extras are for.
 */
public class AdMobAdapter {
}
