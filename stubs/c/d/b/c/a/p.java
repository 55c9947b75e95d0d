// Stand-in for Google Mobile Ads' MobileAds: not the SDK. Loads answer on the main looper; failLoads (set by a test) makes them fail,
// and fills (lowered by a test) caps how many ads one request fills, the rest answering no fill.
package c.d.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class p {
    public static boolean failLoads;
    public static int fills = Integer.MAX_VALUE;

    public static void a(Context context) {
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers one ad load on the main looper: no fill while failLoads is set, else the fill. */
    public static void answer(String adUnitId, Consumer<m> noFill, Runnable fill) {
        answer(() -> {
            if (failLoads) {
                noFill.accept(new m("No fill for " + adUnitId));
            } else {
                fill.run();
            }
        });
    }
}
