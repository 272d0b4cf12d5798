/*
 * Fills MenuActivity's view fields from the inflated layout and makes the close button navigate
 * back through the activity's onBackPressed.
 */
package com.soldezo.quizti.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuActivity_ViewBinding implements Unbinder {
  public MenuActivity target;

  public View btnCloseView;

  public MenuActivity_ViewBinding(final MenuActivity target, View view) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(view, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    View closeButton = Utils.findRequiredView(view, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(closeButton, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    btnCloseView = closeButton;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
