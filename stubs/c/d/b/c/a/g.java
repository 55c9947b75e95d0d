// Stand-in for Google Mobile Ads' AdSize: c_4 is the standard banner, 320x50.
package c.d.b.c.a;

public class g {
    public static final g c_4 = new g(320, 50);

    public final int height;

    public g(int width, int height) {
        this.height = height;
    }
}
