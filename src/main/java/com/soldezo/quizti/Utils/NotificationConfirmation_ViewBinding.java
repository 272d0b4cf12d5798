/*
 * Fills the two button fields of NotificationConfirmation from an inflated popup view. Each view
 * is looked up by id as required and cast to MaterialButton, and the quoted field name labels the
 * error if the id is absent or the type differs. unbind releases nothing.
 */
package com.soldezo.quizti.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class NotificationConfirmation_ViewBinding implements Unbinder {
    public NotificationConfirmation_ViewBinding(NotificationConfirmation notificationConfirmation, View view) {

        notificationConfirmation.btnOk =  Utils.castView(Utils.findRequiredView(view, R.id.btn_ok, "field 'btnOk'"), R.id.btn_ok, "field 'btnOk'", MaterialButton.class);
        notificationConfirmation.btnCancel = Utils.castView(Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", MaterialButton.class);

    }

    @Override
    public void unbind() {
    }
}
