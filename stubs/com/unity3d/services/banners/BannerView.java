// Stand-in for Unity Ads' BannerView: a TextView that shows the banner's text once loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends TextView {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        setMinHeight(size.height);
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!UnityAds.failLoads) {
                setText("Ad: " + placementId);
            }
        });
    }
}
