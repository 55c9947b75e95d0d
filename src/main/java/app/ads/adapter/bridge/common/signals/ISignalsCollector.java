/*
 * Collects ad signals for interstitial and rewarded ad units, reporting through a
 * SignalsCollectionListener.
 */
package app.ads.adapter.bridge.common.signals;

import android.content.Context;

public interface ISignalsCollector {
    void collectSignals(Context context, String[] interstitialAdUnits, String[] rewardedAdUnits, SignalsCollectionListener listener);
}
