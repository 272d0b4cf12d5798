/*
 * Fills an EditTextGamerPopup's four view fields by looking up each id in a root view.
 */
package com.soldezo.quizti.prize.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class EditTextGamerPopup_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * findRequiredViewAsType throws when an id is missing from source or its view has another type,
   * so the layout must hold all four views as MaterialButton or EditText.
   */
  public EditTextGamerPopup_ViewBinding(EditTextGamerPopup target, View source) {
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    target.etGamerId = Utils.findRequiredViewAsType(source, R.id.et_gamer_id, "field 'etGamerId'", EditText.class);
    target.etGamerName = Utils.findRequiredViewAsType(source, R.id.et_gamer_name, "field 'etGamerName'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", MaterialButton.class);
  }
}
