// Stand-in for Audience Network's NativeAdView: renders a native ad as a TextView of its texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(nativeAd.getAdvertiserName() + "\n" + nativeAd.getAdBodyText() + "\n" + nativeAd.getAdCallToAction());
        return view;
    }
}
