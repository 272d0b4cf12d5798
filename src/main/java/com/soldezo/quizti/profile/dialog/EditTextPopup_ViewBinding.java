/*
 * Fills EditTextPopup's four view fields from an inflated view, as ButterKnife.bind(this, v) in
 * show requests, and clears them again in unbind. Each lookup throws IllegalStateException if the
 * id is missing or the view has another type, so the layout must contain all four. It attaches no
 * click listeners; show sets those itself.
 */
package com.soldezo.quizti.profile.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

public class EditTextPopup_ViewBinding implements Unbinder {
  public EditTextPopup target;

  public EditTextPopup_ViewBinding(EditTextPopup target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btnTitle'", MaterialButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    EditTextPopup target = this.target;
    // unbind works once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnClose = null;
    target.btnTitle = null;
    target.etName = null;
    target.btnOk = null;
  }
}
