// Stand-in for Google Mobile Ads' InterstitialAd: loads answer on the main looper; b() "shows" the ad.
package c.d.b.c.a.z;

import android.app.Activity;
import android.content.Context;

import c.d.b.c.a.f_2;
import c.d.b.c.a.m;
import c.d.b.c.a.p;

public class a_2 {
    public boolean shown;

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        p.answer(adUnitId, callback::a, () -> callback.b(new a_2()));
    }

    public void b(Activity activity) {
        shown = true;
    }

    /** Told whether the load failed (a) or gave an ad (b). */
    public abstract static class a_3 {
        public abstract void a(m error);

        public abstract void b(a_2 interstitialAd);
    }
}
