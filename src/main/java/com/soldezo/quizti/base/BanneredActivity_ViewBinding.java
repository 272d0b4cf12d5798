/*
 * Fills BanneredActivity's adViewContainer from the inflated view tree and clears it again on
 * unbind.
 */
package com.soldezo.quizti.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class BanneredActivity_ViewBinding implements Unbinder {
  public BanneredActivity target;

  public BanneredActivity_ViewBinding(BanneredActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.ad_view_container is absent or is not a FrameLayout,
    // so a layout without the frame fails here.
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'adViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BanneredActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewContainer = null;
  }
}
