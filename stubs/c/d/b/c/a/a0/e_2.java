// Stand-in for Google Mobile Ads' NativeAdOptions (the older one) and its builder.
package c.d.b.c.a.a0;

import c.d.b.c.a.x;

public class e_2 {

    public static class a_2 {
        public a_2 h(x videoOptions) {
            // Ignored here; NativeAdOptions.Builder keeps these video options.
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
