/*
 * Click listener for the rating dialog's later choice. It dismisses the dialog, then forwards the
 * same view to the dialog's okListener.
 */
package app.ads.ui;

import android.view.View;

import com.soldezo.quizti.Utils.AwsmRatingDialog;

public class RatingLaterClickListener implements View.OnClickListener {

    public final AwsmRatingDialog dialog;

    public RatingLaterClickListener(AwsmRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dialog.dismiss();
        dialog.okListener.onClick(view);
    }
}
