package app.ads.ui;

import android.view.View;

/**
 * onClick is empty despite the name. It is used as RewardAdCallback's OK listener.
 */
public class RatingDismissListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {

    }
}
