/*
 * Shared base for mediation adapters. initialize is forwarded to the bridge field. showAd looks up
 * a loaded ad by placement id in a concurrent map and reports a no-ad error through the
 * ErrorHandler when none is found; otherwise it records the ad as currentAd and shows it on the
 * main thread. This class never assigns bridge or adds to ads, so bridge must be set before
 * initialize or that call throws NullPointerException.
 */
package ads.mediation.core;

import android.app.Activity;
import android.content.Context;

import ads.mediation.core.ad.LoadedAd;
import ads.mediation.core.bridge.AdServiceBridge;
import ads.mediation.core.bridge.InitListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMediationAdapter implements MediationAdapter {

    public ErrorHandler errorHandler;

    public AdServiceBridge bridge;
    public LoadedAd currentAd;

    public Map<String, LoadedAd> ads = new ConcurrentHashMap<>();

    public BaseMediationAdapter(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void initialize(Context context, String[] args, String[] unityAdIds, InitListener listener) {
        bridge.initialize(context, args, unityAdIds, listener);
    }

    @Override
    public void showAd(final Activity activity, String adUnitId, String placementId) {

        final LoadedAd ad = ads.get(placementId);

        // A missing placement stops here, leaving currentAd unchanged and posting nothing.
        if (ad == null) {
            errorHandler.handleError(AdError.createNoAdError(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));

            return;
        }
        currentAd = ad;

        // The posted task shows the ad found here, even if a later showAd call replaces currentAd
        // before it runs.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                ad.show(activity);
            }
        });
    }

}
