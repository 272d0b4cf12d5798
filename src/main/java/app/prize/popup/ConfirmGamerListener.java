/*
 * Confirms the gamer popup: when the id field has text, closes the dialog and passes the id and
 * name to the popup's callback.
 */
package app.prize.popup;

import android.text.TextUtils;
import android.view.View;

import com.soldezo.quizti.prize.dialog.EditTextGamerPopup;

    public class ConfirmGamerListener implements View.OnClickListener {
        public final EditTextGamerPopup popup;

        public ConfirmGamerListener(EditTextGamerPopup popup) {
            this.popup = popup;
        }

        @Override
        public void onClick(View v) {
            // An empty id does nothing and leaves the dialog open; the name field may still be
            // empty.
            if (!TextUtils.isEmpty(popup.etGamerId.getText().toString())) {
                popup.dialog.dismiss();
                popup.callback.phoneFetched(popup.etGamerId.getText().toString(),
                        popup.etGamerName.getText().toString());
            }
        }
    }
