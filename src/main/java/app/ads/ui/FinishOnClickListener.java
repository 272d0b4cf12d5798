/*
 * Click listener that ends the controller's activity. showNoCoinsDialog sets it as the cancel
 * action, so cancelling leaves the screen.
 */
package app.ads.ui;

import android.view.View;

/**
 * Finishes the activity of {@link RewardedAdController}.
 */
public class FinishOnClickListener implements View.OnClickListener {

    public final RewardedAdController controller;

    public FinishOnClickListener(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View view) {
        controller.activity.finish();
    }
}
