package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the
 * registries here): a request; every load made with it answers on the main looper, with a blank ad
 * of the asked format, or with an error while a test has set {@link #failLoads}.
 */
public class AdRequest {
    /**
     * Set by a test to make every load fail.
     */
    public static boolean failLoads = false;

    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                failed.accept(new LoadAdError("No fill."));
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {
        /**
         * Extras are dropped here; the library sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
