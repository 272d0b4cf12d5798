/*
 * ButterKnife binding for AwsmRatingDialog. The constructor looks up the two button frames, the
 * three buttons and the rating bar in the inflated view and stores them on the target; unbind()
 * clears them.
 */
package com.soldezo.quizti.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soldezo.quizti.R;

public class AwsmRatingDialog_ViewBinding implements Unbinder {
  public AwsmRatingDialog target;

  public AwsmRatingDialog_ViewBinding(AwsmRatingDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, at bind time, rather than later at first use.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    target.frOk = Utils.findRequiredViewAsType(source, R.id.fr_ok, "field 'frOk'", FrameLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", MaterialButton.class);
    target.frCancel = Utils.findRequiredViewAsType(source, R.id.fr_cancel, "field 'frCancel'", FrameLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", MaterialButton.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    AwsmRatingDialog target = this.target;
    // A binding can be cleared only once; the target reference is dropped right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.frOk = null;
    target.btnOk = null;
    target.frCancel = null;
    target.btnCancel = null;
    target.ratingBar = null;
  }
}
