/*
 * Click listener for the rating dialog's no choice. It dismisses the dialog, then forwards the
 * click to the dialog's closeListener.
 */
package app.ads.ui;

import android.view.View;

import com.soldezo.quizti.Utils.AwsmRatingDialog;

public class RatingNoClickListener implements View.OnClickListener {
    public final AwsmRatingDialog dialog;

    public RatingNoClickListener(AwsmRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dialog.dismiss();
        dialog.closeListener.onClick(view);
    }
}
