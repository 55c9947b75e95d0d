// Stand-in for Audience Network's NativeAdsManager: loads the number of native ads it was asked for.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        AudienceNetworkAds.post(() -> {
            if (AudienceNetworkAds.failLoads) {
                listener.onAdError(new AdError("No fill"));
                return;
            }
            // Unlike Audience Network, this makes exactly count ads, named the placement id plus 1
            // to count, with no network fetch.
            for (int n = 1; n <= count; n++) {
                ads.add(new NativeAd(context, placementId + " " + n));
            }
            listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /** Hands the loaded ads out in turn, starting again after the last. */
    public NativeAd nextNativeAd() {
        return ads.isEmpty() ? null : ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
