package app.ads.ui;

/**
 * Implemented by the owner of a RewardedAdController. It runs only on the presenter's reward path.
 */
public interface RewardCallback {
    /**
     * Called when the rewarded ad is closed after the reward was earned.
     */
    void onRewardGranted();
}
