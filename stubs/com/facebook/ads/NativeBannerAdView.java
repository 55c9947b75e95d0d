// Stand-in for Audience Network's NativeBannerAdView: renders a native banner as a TextView in the given colours.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeAd, Type type, NativeAdViewAttributes attributes) {
        View view = NativeAdView.render(context, nativeAd);
        view.setBackgroundColor(attributes.backgroundColor);
        ((TextView) view).setTextColor(attributes.titleTextColor);
        return view;
    }
}
