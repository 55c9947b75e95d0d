// Stand-in for Google Mobile Ads' NativeAd: a filled ad whose texts come from its ad unit id.
package c.d.b.c.a.h0;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class b_2 {
    public String headline, body, callToAction, advertiser, price, store;
    public Double stars = 4.0;
    public b_3 icon = new b_3(new ColorDrawable(Color.GRAY));

    public b_2(String adUnitId) {
        headline = "Ad: " + adUnitId;
        body = "About " + adUnitId;
        callToAction = "Open";
        advertiser = adUnitId;
        price = "Free";
        store = "Store";
    }

    public void a() {
    }

    public String b() {
        return advertiser;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public b_3 f() {
        return icon;
    }

    public b_3 g() {
        return icon;
    }

    public String h() {
        return price;
    }

    public Double i() {
        return stars;
    }

    public String j() {
        return store;
    }

    /** The ad's image: its icon, which is also its media content here. */
    public static class b_3 {
        private final Drawable drawable;

        public b_3(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    /** Told of each native ad that loads. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
