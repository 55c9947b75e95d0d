// Stand-in for Google Mobile Ads' MediaView: an ImageView showing the ad's media image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import c.d.b.c.a.h0.b_2;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(b_2.b_3 content) {
        setImageDrawable(content.a());
    }
}
