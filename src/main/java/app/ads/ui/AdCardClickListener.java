/*
 * Handles a tap on a video card. It records the tapped view on the dialog, then shows the rewarded
 * ad if it is already loaded, or else starts a load whose callback shows it.
 */
package app.ads.ui;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.soldezo.quizti.Utils.AwsmAdDialog;

/**
 * A video card of {@link AwsmAdDialog}: remembers the card and shows the rewarded ad with
 * RewardAdCallback, loading it first when it is not ready.
 */
public class AdCardClickListener implements View.OnClickListener {

    public final AwsmAdDialog dialog;

    public AdCardClickListener(AwsmAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Set before the show or load call, so the card is already recorded when any ad callback
        // runs.
        dialog.selectedCard = view;
        if (dialog.rewardedAd.isLoaded()) {
            dialog.rewardedAd.show(dialog.activity, new RewardAdCallback(dialog));
        } else {
            dialog.rewardedAd.loadAd(new AdRequest.Builder().build(), new AdCardLoadCallback(dialog));
        }
    }
}
