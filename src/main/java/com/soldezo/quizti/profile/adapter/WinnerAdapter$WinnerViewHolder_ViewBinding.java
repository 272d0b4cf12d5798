/*
 * Wires a winner row's name, date and logo views into a WinnerViewHolder's fields, checking each
 * view's type, and later clears those fields; unbind is meant to run once per binding.
 */
package com.soldezo.quizti.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

/**
 * All three ids must be in row_profile_prize. A missing one throws while the holder is constructed
 * in onCreateViewHolder.
 */
public class WinnerAdapter$WinnerViewHolder_ViewBinding implements Unbinder {
  public WinnerAdapter.WinnerViewHolder target;

  public WinnerAdapter$WinnerViewHolder_ViewBinding(WinnerAdapter.WinnerViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinnerAdapter.WinnerViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // fields of an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvName = null;
    target.tvDate = null;
    target.imgLogo = null;
  }
}
