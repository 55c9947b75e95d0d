// Stand-in for Audience Network: not the SDK. Loads answer on the main looper; failLoads (set by a test) makes them fail.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static boolean failLoads;

    /**
     * Does nothing here, whereas Audience Network initializes its SDK.
     */
    public static void initialize(Context context) {
    }

    /** Answers a load of the ad on the main looper: onLoaded runs, then the listener hears of it. */
    static void answer(Ad ad, Ad.LoadConfig<?> config, Runnable onLoaded) {
        post(() -> {
            if (failLoads) {
                config.listener.onError(ad, new AdError("No fill"));
            } else {
                onLoaded.run();
                config.listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
