/*
 * Empty interface passed to interstitial loads; it declares no callbacks to implement.
 */
package ads.mediation.core;

public interface InterstitialListener {
}
