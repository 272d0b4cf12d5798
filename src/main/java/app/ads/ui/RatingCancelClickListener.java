/*
 * Cancel handler of the rating dialog: it dismisses the dialog, then calls the dialog's
 * cancelListener with the clicked view.
 */
package app.ads.ui;

import android.view.View;

import com.soldezo.quizti.Utils.AwsmRatingDialog;

/**
 * Dismisses first, then forwards the click to cancelListener, which must be non-null.
 */
public class RatingCancelClickListener implements View.OnClickListener {
    public final AwsmRatingDialog dialog;

    public RatingCancelClickListener(AwsmRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dialog.dismiss();
        // cancelListener is read at click time, so a listener set after this object was built is
        // still used.
        dialog.cancelListener.onClick(view);
    }
}
