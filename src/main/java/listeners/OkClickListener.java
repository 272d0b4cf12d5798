/*
 * Handles OK on the notification popup by closing it and then calling its ConfirmCallback.
 */
package listeners;

import android.view.View;

import com.soldezo.quizti.Utils.NotificationConfirmation;

import callbacks.ConfirmCallback;

/**
 * OK of the notification confirmation popup: closes it, then confirms.
 */
public class OkClickListener implements View.OnClickListener {

    public final NotificationConfirmation popup;
    public final ConfirmCallback callback;

    public OkClickListener(NotificationConfirmation popup, ConfirmCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Closed first, so whatever onConfirm opens does not appear with this popup still on top.
        popup.dialog.dismiss();
        callback.onConfirm();
    }
}
