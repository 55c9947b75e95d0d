/*
 * Contract a mediation adapter fulfils: initialize with ids and an init listener, load rewarded or
 * interstitial ads for an AdRequest while reporting to the given listener, and show a loaded ad by
 * ad unit and placement id.
 */
package ads.mediation.core;

import android.app.Activity;
import android.content.Context;

import ads.mediation.core.ad.AdRequest;
import ads.mediation.core.bridge.InitListener;

public interface MediationAdapter {

    void initialize(Context context, String[] args, String[] unityAdIds, final InitListener listener);

    void loadRewardedAd(Context context, AdRequest adRequest, RewardedAdListener adLoadCallback);
    void loadInterstitialAd(Context context, AdRequest adRequest, InterstitialListener adLoadCallback);


    void showAd(Activity activity, String adUnitId, String placementId);

}
