/*
 * Fills the popup's list, close button, loading frame and show-ad button from the given view, and
 * nulls them on unbind. Each lookup throws if its id is missing from the view or has the wrong
 * type.
 */
package com.soldezo.quizti.welradex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class WelraDexPopup_ViewBinding implements Unbinder {
  public WelraDexPopup target;

  public WelraDexPopup_ViewBinding(WelraDexPopup target, View source) {
    this.target = target;
    // The view with id rv_daily_prize is assigned to the field named rvWelraDex.
    target.rvWelraDex = Utils.findRequiredViewAsType(source, R.id.rv_daily_prize, "field 'rvWelraDex'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.btnShowAd = Utils.findRequiredViewAsType(source, R.id.btn_show_ad, "field 'btnShowAd'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    WelraDexPopup target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; activity, dialog and prizeResponse on the popup keep
    // their values.
    target.rvWelraDex = null;
    target.btnClose = null;
    target.flLoading = null;
    target.btnShowAd = null;
  }
}
