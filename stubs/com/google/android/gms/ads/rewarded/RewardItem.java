package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the
 * registries here): the reward a rewarded ad gives.
 */
public class RewardItem {
}
