// Stand-in for Google Mobile Ads' MobileAds: not the SDK. Loads answer on the main looper; failLoads (set by a test) makes them fail,
// and fills (lowered by a test) caps how many ads one request fills, the rest answering no fill.
package c.d.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class p {
    public static boolean failLoads;
    public static int fills = Integer.MAX_VALUE;

    public static void a(Context context) {
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
