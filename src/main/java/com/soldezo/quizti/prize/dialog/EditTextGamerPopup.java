/*
 * Holds the views and callback of a dialog that takes a gamer id and a gamer name.
 * EditTextGamerPopup_ViewBinding fills the four view fields from a root view. The constructor only
 * stores the GamerCallback that receives the entered values.
 */
package com.soldezo.quizti.prize.dialog;

import android.app.Dialog;
import android.widget.EditText;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

public class EditTextGamerPopup {

    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    @BindView(R.id.et_gamer_id)
    public EditText etGamerId;

    @BindView(R.id.et_gamer_name)
    public EditText etGamerName;

    @BindView(R.id.btn_ok)
    public MaterialButton btnOk;

    public Dialog dialog;

    public GamerCallback callback;

    public EditTextGamerPopup(GamerCallback callback) {
        this.callback = callback;
    }

    public interface GamerCallback{
        // Hands back the entered id and name; ConfirmGamerListener calls it once the id is set.
        void phoneFetched(String gamerId, String gamerName);
    }

}
