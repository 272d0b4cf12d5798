/*
 * Ignores the tap; a view given any click listener becomes clickable and takes the touch itself.
 */
package redeem;

import android.view.View;

import com.soldezo.quizti.redeem.RedeemActivity;

public class OverlayClickListener implements View.OnClickListener {

    public final RedeemActivity activity;

    public OverlayClickListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
