package com.soldezo.quizti.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import p2.c_2;

public class NotificationConfirmation_ViewBinding implements Unbinder {
    /**
     * Assigns btnOk and btnCancel, as MaterialButtons, from the ids btn_ok and btn_cancel under
     * the popup view.
     */
    public NotificationConfirmation_ViewBinding(NotificationConfirmation notificationConfirmation, View view) {

        notificationConfirmation.btnOk =  c_2.a(c_2.b(view, R.id_2.btn_ok, "field 'btnOk'"), R.id_2.btn_ok, "field 'btnOk'", MaterialButton.class);
        notificationConfirmation.btnCancel = c_2.a(c_2.b(view, R.id_2.btn_cancel, "field 'btnCancel'"), R.id_2.btn_cancel, "field 'btnCancel'", MaterialButton.class);

    }
}
