/*
 * Looks up each widget of the Ramadan report screen inside a source view and stores it in the
 * matching field of a RamadanReportActivity, then wires the menu button to the activity's back
 * handling. The constructor does every lookup at once, and Utils throws if an id is absent or the
 * view has the wrong type. unbind undoes this by clearing the activity's fields and the menu
 * listener. It may run only once, because a second call finds target already null and throws.
 */
package com.soldezo.quizti.ramadan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RamadanReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  public RamadanReportActivity target;

  /**
   * Kept only so unbind can detach the click listener from the menu button; the activity has no
   * field for this view.
   */
  public View viewBtnMenu;

  public RamadanReportActivity_ViewBinding(final RamadanReportActivity target, View source) {
    this.target = target;

    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.imgWinner1 = Utils.findRequiredViewAsType(source, R.id.img_winner_1, "field 'imgWinner1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvCoins1 = Utils.findRequiredViewAsType(source, R.id.tv_coins_1, "field 'tvCoins1'", TextView.class);
    target.winner1 = Utils.findRequiredViewAsType(source, R.id.winner_1, "field 'winner1'", MaterialCardView.class);
    target.imgWinner2 = Utils.findRequiredViewAsType(source, R.id.img_winner_2, "field 'imgWinner2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCoins2 = Utils.findRequiredViewAsType(source, R.id.tv_coins_2, "field 'tvCoins2'", TextView.class);
    target.winner2 = Utils.findRequiredViewAsType(source, R.id.winner_2, "field 'winner2'", MaterialCardView.class);
    target.imgWinner3 = Utils.findRequiredViewAsType(source, R.id.img_winner_3, "field 'imgWinner3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.tvCoins3 = Utils.findRequiredViewAsType(source, R.id.tv_coins_3, "field 'tvCoins3'", TextView.class);
    target.winner3 = Utils.findRequiredViewAsType(source, R.id.winner_3, "field 'winner3'", MaterialCardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked1'");
    viewBtnMenu = view;
    // A DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap on the menu button closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The menu button acts the same as the system back key.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    RamadanReportActivity target = this.target;
    // Binding is one-shot: after the first unbind the target is gone, and a second call fails fast
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked as spent even if a later
    // step throws.
    this.target = null;
    target.flTitle = null;
    target.tvQuestion = null;
    target.tvTitle = null;
    target.img1 = null;
    target.tvAnswer = null;
    target.img2 = null;
    target.imgWinner1 = null;
    target.tvName1 = null;
    target.tvCoins1 = null;
    target.winner1 = null;
    target.imgWinner2 = null;
    target.tvName2 = null;
    target.tvCoins2 = null;
    target.winner2 = null;
    target.imgWinner3 = null;
    target.tvName3 = null;
    target.tvCoins3 = null;
    target.winner3 = null;
    // Removing the listener stops the button from holding the anonymous class, and through it the
    // activity.
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
  }
}
