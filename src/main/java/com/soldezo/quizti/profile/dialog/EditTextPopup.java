/*
 * Shows a modal dialog with one text field, a title, and OK and close buttons, and reports the
 * entered text through TextConfirmListener. The constructor only stores the starting text, hint,
 * title and listener. Each call to show inflates dialog_edit_name, binds the views, fills them and
 * displays a new dialog. Close dismisses without a callback; OK dismisses and calls onTextEntered
 * only when the field holds more than whitespace.
 */
package com.soldezo.quizti.profile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

public class EditTextPopup {

    public Dialog dialog;
    // The text the field starts with
    public String name;
    public String hint;
    public String title;
    @BindView(R.id.btn_title)
    public MaterialButton btnTitle;
    @BindView(R.id.btn_ok)
    public MaterialButton btnOk;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.btn_close)
    public MaterialButton btnClose;
    public TextConfirmListener listener;

    public EditTextPopup(String name, String hint, String title, TextConfirmListener listener) {
        this.name = name;
        this.hint = hint;
        this.listener = listener;
        this.title = title;
    }

    public void show(Activity activity) {
        // If the activity is finishing or destroyed nothing is shown, and the listener is never
        // called.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_name, null, false);
            // Binding must come before the views are used below, because it is what assigns
            // etName, btnTitle, btnOk and btnClose.
            ButterKnife.bind(this, v);
            dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
            etName.setText(name);
            etName.setHint(hint);
            etName.requestFocus();
            btnTitle.setText(title);
            dialog.setContentView(v);
            ButterKnife.bind(this, v);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check trims, but the text handed on is untrimmed: "   " keeps the dialog
                    // open, while " Ann " is passed on with its spaces.
                    if (etName.getText().toString().trim()
                            .length() > 0) {
                        // The dialog is dismissed before the listener runs.
                        dialog.dismiss();
                        listener.onTextEntered(etName.getText().toString());
                    }
                }
            });
            dialog.show();
            // The window is read after show; ALWAYS_VISIBLE asks for the keyboard to open along
            // with the focused field.
            dialog.getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Receives the entered text once for each OK press that passes the non-blank check.
     */
    public interface TextConfirmListener {
        void onTextEntered(String text);
    }
}
