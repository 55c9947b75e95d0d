// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package c.d.b.c.a;

public interface s {
    void c(c.d.b.c.a.k0.a_2 reward);
}
