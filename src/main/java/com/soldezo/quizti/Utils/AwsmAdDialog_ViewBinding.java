/*
 * ButterKnife binding for AwsmAdDialog. The constructor copies five views from the inflated layout
 * into the dialog's fields, and unbind() clears them and detaches the target.
 */
package com.soldezo.quizti.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.soldezo.quizti.R;

public class AwsmAdDialog_ViewBinding implements Unbinder {
  public AwsmAdDialog target;

  public AwsmAdDialog_ViewBinding(AwsmAdDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the layout lacks the id or the view has another type.
    target.prLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mvAd1 = Utils.findRequiredViewAsType(source, R.id.mv_ad_1, "field 'mvAd1'", MaterialCardView.class);
    target.mvAd2 = Utils.findRequiredViewAsType(source, R.id.mv_ad_2, "field 'mvAd2'", MaterialCardView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    AwsmAdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws.
    this.target = null;

    target.prLoading = null;
    target.llContent = null;
    target.mvAd1 = null;
    target.mvAd2 = null;
    target.btnClose = null;
  }
}
