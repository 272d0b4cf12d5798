/*
 * Fills the three view fields of a MenuViewHolder from one inflated row; ButterKnife.bind in the
 * holder's constructor runs it.
 */
package com.soldezo.quizti.menu.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class MenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {

  public MenuAdapter$MenuViewHolder_ViewBinding(MenuAdapter.MenuViewHolder holder, View view) {
    // Each lookup throws if the row layout lacks the id, so the row layout must contain all three
    // views.
    holder.btnNotification = Utils.findRequiredViewAsType(view, R.id.btn_notification, "field 'btnNotification'", MaterialButton.class);
    holder.btnMain = Utils.findRequiredViewAsType(view, R.id.btn_main, "field 'btnMain'", MaterialButton.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
