// Stand-in for Unity Ads: not the SDK. A load readies its placement on the main looper; failLoads (set by a test) makes loads fail.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static boolean failLoads;
    private static final Set<String> ready = new HashSet<>();
    public static String lastShown;

    /**
     * Does nothing here, whereas Unity Ads initializes its SDK.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!failLoads) {
                ready.add(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** "Shows" the placement's ad, which a later show needs loading again. */
    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            lastShown = placementId;
        }
    }
}
