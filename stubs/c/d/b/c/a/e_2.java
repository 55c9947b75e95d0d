// Stand-in for Google Mobile Ads' AdLoader: hands out native ads, one at a time, on the main looper.
package c.d.b.c.a;

import android.content.Context;

import c.d.b.c.a.h0.b_2;

public class e_2 {
    private final String adUnitId;
    private final b_2.c_2 nativeListener;
    private final c_2 adListener;
    private int remaining;

    public e_2(String adUnitId, b_2.c_2 nativeListener, c_2 adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** Whether ads of the last request are still to come. */
    public boolean a() {
        return remaining > 0;
    }

    public void b(f_2 request) {
        c(request, 1);
    }

    public void c(f_2 request, int count) {
        remaining = count;
        p.answer(() -> {
            for (int n = 1; n <= count; n++) {
                remaining--;
                if (p.failLoads || n > p.fills) {
                    if (adListener != null) adListener.n(new m("No fill for " + adUnitId));
                } else if (nativeListener != null) {
                    nativeListener.a(new b_2(count == 1 ? adUnitId : adUnitId + " " + n));
                }
            }
        });
    }

    public static class a_2 {
        private final String adUnitId;
        private b_2.c_2 nativeListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 c(b_2.c_2 listener) {
            nativeListener = listener;
            return this;
        }

        public a_2 e(c_2 listener) {
            adListener = listener;
            return this;
        }

        /**
         * Native ad and video options are ignored here, whereas the real AdLoader applies them to
         * the ads it requests.
         */
        public a_2 f(c.d.b.c.a.a0.e_2 options) {
            return this;
        }

        public a_2 g(c.d.b.c.a.h0.c_2 options) {
            return this;
        }

        public e_2 a() {
            return new e_2(adUnitId, nativeListener, adListener);
        }
    }
}
