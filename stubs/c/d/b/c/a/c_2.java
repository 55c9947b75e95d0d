// Stand-in for Google Mobile Ads' AdListener: n() is told when a load fails.
package c.d.b.c.a;

public abstract class c_2 {
    public void n(m error) {
    }
}
