// Stand-in for Google Mobile Ads' AppOpenAd: loads answer on the main looper; d() "shows" the ad.
package c.d.b.c.a.f0;

import android.app.Activity;
import android.content.Context;

import c.d.b.c.a.f_2;
import c.d.b.c.a.p;

public class a_2 {
    public boolean shown;

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        p.answer(adUnitId, callback::a, () -> callback.b(new a_2()));
    }

    public void d(Activity activity) {
        shown = true;
    }
}
