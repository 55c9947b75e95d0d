// Stand-in for Google Mobile Ads' NativeAdOptions and its builder.
package c.d.b.c.a.h0;

public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
