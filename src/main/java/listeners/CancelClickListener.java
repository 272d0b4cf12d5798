/*
 * Closes the notification popup without calling its confirm callback.
 */
package listeners;

import android.view.View;

import com.soldezo.quizti.Utils.NotificationConfirmation;

/**
 * Cancel of the notification confirmation popup: only closes it.
 */
public class CancelClickListener implements View.OnClickListener {

    public final NotificationConfirmation popup;

    public CancelClickListener(NotificationConfirmation popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The dialog must already exist; dismissing it still fires any dismiss listener it
        // carries.
        popup.dialog.dismiss();
    }
}
