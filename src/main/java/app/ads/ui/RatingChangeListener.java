/*
 * Forwards a rating change from the rating dialog. It dismisses the dialog first, then passes the
 * bar, the value and the user flag unchanged to the dialog's own ratingChangeListener.
 */
package app.ads.ui;

import android.widget.RatingBar;

import com.soldezo.quizti.Utils.AwsmRatingDialog;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final AwsmRatingDialog dialog;

    public RatingChangeListener(AwsmRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float v, final boolean b) {
        dialog.dialog.dismiss();
        dialog.ratingChangeListener.onRatingChanged(ratingBar, v, b);
    }
}
