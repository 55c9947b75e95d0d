/*
 * Callbacks for a rewarded ad's lifecycle: load success or failure, show failure, open, close,
 * impression and reward earned. Failures carry an integer code and a description.
 */
package ads.mediation.core;

public interface RewardedAdListener {

    public void onRewardedAdFailedToShow(int errorCode, String errorDescription);
    public void onRewardedAdFailedToLoad(int errorCode, String errorDescription);
    public void onRewardedAdLoaded();
    public void onRewardedAdOpened();
    public void onRewardedAdClosed();
    public void onUserEarnedReward();
    public void onAdImpression();
}
