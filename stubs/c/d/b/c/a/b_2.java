// Stand-in for Google Mobile Ads' AdFormat.
package c.d.b.c.a;

/**
 * Lacks BANNER, NATIVE and other AdFormat values.
 */
public enum b_2 {
    INTERSTITIAL,
    REWARDED
}
