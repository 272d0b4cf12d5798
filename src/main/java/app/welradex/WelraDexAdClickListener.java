/*
 * Handles the watch-ad button in the WelraDex popup. Each click builds a new rewarded ad from a
 * string resource ad unit and stores it on the App. The ad is shown at once if it is already
 * loaded; otherwise the popup's loading overlay goes up and WelraDexAdListener takes over the load
 * result. Either path ends with WelraDexRewardListener handling the reward.
 */
package app.welradex;

import android.os.RemoteException;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.welradex.WelraDexPopup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class WelraDexAdClickListener implements View.OnClickListener
{
    public final WelraDexPopup popup;

    public WelraDexAdClickListener(WelraDexPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public void onClick(View view)
    {
        App app = popup.activity.getApp();
        RewardedAd rewardedAd = new RewardedAd(app, app.getString(R.string.rewarderd_double_gem));
        // Storing the ad on App replaces any earlier one, so App always refers to the ad from the
        // latest click.
        app.rewardedDoubleGemAd = rewardedAd;

        if (rewardedAd.isLoaded()) // ad was already loaded.
        {
            // Showing needs a live activity; if the popup's activity is gone or destroyed, the
            // click does nothing.
            if (popup.activity != null && !popup.activity.isDestroyed())
                rewardedAd.show(popup.activity, new WelraDexRewardListener(popup));
        } else { // ad needs to be loaded.
            // The loading overlay stays up until WelraDexAdListener gets the load result.
            popup.flLoading.setVisibility(View.VISIBLE);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Registers this device as a test device in the ad request.
            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = requestBuilder.build();
            // The listener receives the same ad object, so it can show that ad once it has loaded.
            WelraDexAdListener adListener = new WelraDexAdListener(popup, rewardedAd);
            rewardedAd.loadAd(adRequest, adListener);
        }
    }
}
