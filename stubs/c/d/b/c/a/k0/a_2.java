// Stand-in for Google Mobile Ads' RewardItem.
package c.d.b.c.a.k0;

public class a_2 {
}
