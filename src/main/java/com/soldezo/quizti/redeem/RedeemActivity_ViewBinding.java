/*
 * Connects RedeemActivity's fields to views inside a source view and routes clicks. The copy card,
 * copy, share and redeem buttons go to onViewClicked, which switches on the view id, and the menu
 * button goes to onBackPressed. A view that has both a field and a click handler is found once,
 * cast for the field, and kept in a viewX field so unbind can remove its listener. unbind clears
 * every field and listener, and throws on a second call.
 */
package com.soldezo.quizti.redeem;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedeemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  public RedeemActivity target;

  public View viewCvCopy;

  public View viewBtnShare;

  public View viewBtnCopy;

  public View viewBtnRedeem;

  public View viewBtnMenu;

  public RedeemActivity_ViewBinding(final RedeemActivity target, View source) {
    this.target = target;

    target.etFriendCode = Utils.findRequiredViewAsType(source, R.id.et_friend_code, "field 'etFriendCode'", EditText.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
    target.prGenerateReferral = Utils.findRequiredViewAsType(source, R.id.pr_generate_referral, "field 'prGenerateReferral'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_copy, "field 'cvCopy' and method 'onViewClicked'");
    // castView throws if the view found for cv_copy is not a MaterialCardView.
    target.cvCopy = Utils.castView(view, R.id.cv_copy, "field 'cvCopy'", MaterialCardView.class);
    viewCvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views pass themselves in, so onViewClicked can tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", MaterialButton.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", MaterialButton.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No cast and no listener is needed here: the field is a plain View, and the activity sets the
    // overlay's listener itself when redeeming.
    target.flLoading = Utils.findRequiredView(source, R.id.fl_loading, "field 'flLoading'");
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onViewClicked'");
    // btnRedeem is declared as a plain View, so the found view is stored without a cast.
    target.btnRedeem = view;
    viewBtnRedeem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu button has no field in the activity, only this listener; viewBtnMenu keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding counts as spent even if a later step throws.
    this.target = null;

    target.etFriendCode = null;
    target.llFriend = null;
    target.tvFriendName = null;
    target.tvCode = null;
    target.tvCounter = null;
    target.prGenerateReferral = null;
    target.cvCopy = null;
    target.btnShare = null;
    target.btnCopy = null;
    target.flLoading = null;
    target.btnRedeem = null;

    // Removing each listener stops the views from holding the anonymous classes, and through them
    // the activity.
    viewCvCopy.setOnClickListener(null);
    viewCvCopy = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnRedeem.setOnClickListener(null);
    viewBtnRedeem = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
  }
}
