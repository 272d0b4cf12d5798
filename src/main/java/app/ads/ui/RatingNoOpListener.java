package app.ads.ui;

import android.view.View;

/**
 * Empty onClick, used as RewardAdCallback's close listener.
 */
public class RatingNoOpListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {

    }
}
