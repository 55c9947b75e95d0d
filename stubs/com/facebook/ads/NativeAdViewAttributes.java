// Stand-in for Audience Network's NativeAdViewAttributes: the colours a rendered native banner takes.
package com.facebook.ads;

import android.content.Context;

/**
 * Unlike Audience Network, only the background and title colours are kept; the other setters
 * ignore their colour.
 */
public class NativeAdViewAttributes {
    int backgroundColor, titleTextColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }
}
