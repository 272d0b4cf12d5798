/*
 * Shows a confirmation popup on a transparent dialog theme and routes its OK, cancel and dismiss
 * events to listener objects. showConfirmation must run before btnOk or btnCancel are used,
 * because ButterKnife fills them only when it binds the inflated layout.
 */
package com.soldezo.quizti.Utils;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import listeners.CancelClickListener;
import listeners.DismissListener;
import listeners.OkClickListener;

import base.HostContext;

import callbacks.ConfirmCallback;
import callbacks.DismissCallback;

public class NotificationConfirmation {
    public final HostContext context;
    public Dialog dialog;
    @BindView(R.id.btn_ok)
    MaterialButton btnOk;
    @BindView(R.id.btn_cancel)
    MaterialButton btnCancel;
    public NotificationConfirmation(HostContext context){
        this.context = context;
    }
    public final void showConfirmation(ConfirmCallback onOKClickListener, DismissCallback onDismissListener){

        // Each call builds a new Dialog and overwrites the dialog field, which the listeners can
        // reach through this object.
        dialog = new Dialog(context, R.style.Theme_Transparent_Dialog);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.view_popup_notification, null, false);
        dialog.setContentView(dialogLayout);
        // Binding has to come before the listener setup below, otherwise btnOk and btnCancel are
        // still null.
        ButterKnife.bind(this, dialogLayout);
        btnOk.setOnClickListener(new OkClickListener(this,onOKClickListener));
        btnCancel.setOnClickListener(new CancelClickListener(this));
        dialog.show();
        dialog.setOnDismissListener(new DismissListener(onDismissListener));
    }
}
