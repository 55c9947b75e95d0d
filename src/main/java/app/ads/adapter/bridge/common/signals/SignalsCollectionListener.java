/*
 * Receives either the collected signals string or a failure message.
 */
package app.ads.adapter.bridge.common.signals;

public interface SignalsCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
