package com.soldezo.quizti.menu.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import e.b.c_2;

/**
 * Finds the three row views by id and assigns them to the holder's fields. No listeners are
 * attached here.
 */
public class MenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {

  public MenuAdapter$MenuViewHolder_ViewBinding(MenuAdapter.MenuViewHolder holder, View view) {
    holder.btnNotification = c_2.b(view, R.id.btn_notification, "field 'btnNotification'", MaterialButton.class);
    holder.btnMain = c_2.b(view, R.id.btn_main, "field 'btnMain'", MaterialButton.class);
    holder.tvTitle = c_2.b(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
