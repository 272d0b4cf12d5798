package com.soldezo.quizti.prize.dialog;

import android.app.Dialog;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the gamer id and name fields plus close and OK buttons. The callback is stored when the
 * popup is built.
 */
public class EditTextGamerPopup {

    @BindView
    public MaterialButton btnClose;

    @BindView
    public EditText etGamerId;

    @BindView
    public EditText etGamerName;

    @BindView
    public MaterialButton btnOk;

    public Dialog dialog;

    public GamerCallback callback;

    public EditTextGamerPopup(GamerCallback callback) {
        this.callback = callback;
    }

    public interface GamerCallback{
    }

}
