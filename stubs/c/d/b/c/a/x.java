// Stand-in for Google Mobile Ads' VideoOptions and its builder.
package c.d.b.c.a;

public class x {

    public static class a_2 {
        public a_2 b(boolean startMuted) {
            return this;
        }

        public x a() {
            return new x();
        }
    }
}
