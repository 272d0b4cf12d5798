/*
 * Click listener that closes the wrapped ad dialog by dismissing its inner dialog. The clicked
 * view is ignored.
 */
package app.ads.ui;

import android.view.View;

import com.soldezo.quizti.Utils.AwsmAdDialog;

public class DismissOnClickListener implements View.OnClickListener {
    public final AwsmAdDialog dialog;

    public DismissOnClickListener(AwsmAdDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog.
     */
    @Override
    public void onClick(final View view) {
        dialog.dialog.dismiss();
    }
}
