// Stand-in for Audience Network's InterstitialAd: show() "shows" the ad and reports its display and dismissal.
package com.facebook.ads;

import android.content.Context;

/**
 * Unlike Audience Network, show() here displays nothing and reports display and dismissal back to
 * back on the main looper.
 */
public class InterstitialAd implements Ad {
    private LoadConfig<InterstitialAdListener> config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        this.config = config;
        AudienceNetworkAds.answer(this, config, () -> loaded = true);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener listener = config.listener;
        AudienceNetworkAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
