/*
 * Click handler that dismisses the wrapped dialog's inner dialog and then passes the same view to
 * an optional listener.
 */
package app.ads.ui;

import android.view.View;

import com.soldezo.quizti.Utils.AwsmDialog;

/**
 * A button of {@link AwsmDialog}: closes the dialog, then runs the caller's listener, if any
 * (the callers' listeners never close it themselves).
 */
public class AwsmButtonClickListener implements View.OnClickListener {

    public final AwsmDialog dialog;
    public final View.OnClickListener listener;

    public AwsmButtonClickListener(AwsmDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the listener only runs after the dialog is gone.
        dialog.dialog.dismiss();
        // A null listener makes a button that only closes the dialog.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
