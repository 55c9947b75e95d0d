// Stand-in for the native templates' TemplateView: a TextView that shows the ad's texts.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.d.b.a.a.a_2;
import c.d.b.c.a.h0.b_2;

public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.background);
    }

    public void setNativeAd(b_2 nativeAd) {
        setText(nativeAd.e() + "\n" + nativeAd.c());
    }
}
