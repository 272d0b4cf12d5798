/*
 * Closes the gamer popup's dialog on click without calling its callback.
 */
package app.prize.popup;

import android.view.View;

import com.soldezo.quizti.prize.dialog.EditTextGamerPopup;

    public class DismissPopupListener implements View.OnClickListener {
        public final EditTextGamerPopup popup;

        public DismissPopupListener(EditTextGamerPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onClick(View v) {
            popup.dialog.dismiss();
        }
    }
