/*
 * Builds a fresh dialog from dialog_awsm on every show() call and reads the public fields at that
 * moment, so callers must set them first. Each button gets an AwsmButtonClickListener wrapping
 * this dialog and the matching listener.
 */
package com.soldezo.quizti.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.soldezo.quizti.R;

import app.ads.ui.AwsmButtonClickListener;

/**
 * The app's message / confirm dialog. The caller sets the fields, then show(). Each button closes
 * the dialog, then runs its listener when one is set.
 */
public class AwsmDialog {

    public final Activity activity;
    /**
     * Replaced by each show(); null before the first one.
     */
    public Dialog dialog;

    public String message;
    /**
     * Null keeps the layout's own OK text.
     */
    public String okText;
    /**
     * The flags default to false, so a dialog whose caller sets none shows no buttons and cannot
     * be cancelled with back or an outside tap.
     */
    public boolean showOk;
    public boolean showCancel;
    public boolean showClose;
    public boolean cancelable;
    public View.OnClickListener okListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener closeListener;

    public AwsmDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shown only while the activity is alive.
     */
    public void show() {
        // Adding a dialog window to a destroyed or finishing activity fails, so show() returns
        // silently instead.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_awsm, null, false);
        dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        FrameLayout frOk = view.findViewById(R.id.fr_ok);
        FrameLayout frCancel = view.findViewById(R.id.fr_cancel);
        MaterialButton btnOk = view.findViewById(R.id.btn_ok);
        MaterialButton btnCancel = view.findViewById(R.id.btn_cancel);
        MaterialButton btnClose = view.findViewById(R.id.btn_close);

        // A null message gives an empty text view.
        tvMessage.setText(message);
        if (okText != null) {
            btnOk.setText(okText);
        }
        // Whole frames are hidden, so a hidden button also drops out of the layout.
        frOk.setVisibility(showOk ? View.VISIBLE : View.GONE);
        frCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        btnOk.setOnClickListener(new AwsmButtonClickListener(this, okListener));
        btnCancel.setOnClickListener(new AwsmButtonClickListener(this, cancelListener));
        btnClose.setOnClickListener(new AwsmButtonClickListener(this, closeListener));
        dialog.show();
    }
}
