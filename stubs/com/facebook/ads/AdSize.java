// Stand-in for Audience Network's AdSize.
package com.facebook.ads;

public class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
