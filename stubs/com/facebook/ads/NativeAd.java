// Stand-in for Audience Network's NativeAd: a filled ad whose texts come from its placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Unlike Audience Network, its texts are fixed or built from the placement id, and registration
 * only stores the clickable views.
 */
public class NativeAd implements Ad {
    public final String placementId;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        AudienceNetworkAds.answer(this, config, () -> { });
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "About " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by many";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        clickableViews = null;
    }
}
