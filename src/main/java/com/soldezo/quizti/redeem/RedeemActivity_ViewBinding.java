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

import e.b.b;
import e.b.c_2;

/**
 * Fills RedeemActivity's fields and routes the four action views to onViewClicked, which branches
 * on the view id.
 */
public class RedeemActivity_ViewBinding implements Unbinder {
  public RedeemActivity target;

  public View viewCvCopy;

  public View viewBtnShare;

  public View viewBtnCopy;

  public View viewBtnRedeem;

  public View viewBtnMenu;

  public RedeemActivity_ViewBinding(final RedeemActivity target, View source) {
    this.target = target;

    target.etFriendCode = c_2.b(source, R.id.et_friend_code, "field 'etFriendCode'", EditText.class);
    target.llFriend = c_2.b(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.tvFriendName = c_2.b(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvCode = c_2.b(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCounter = c_2.b(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
    target.prGenerateReferral = c_2.b(source, R.id.pr_generate_referral, "field 'prGenerateReferral'", ProgressBar.class);
    View view;
    // For each view that is both a field and a click target, the same view fills the activity
    // field and the kept reference, and it receives the listener.
    view = c_2.a(source, R.id.cv_copy, "field 'cvCopy' and method 'onViewClicked'");
    target.cvCopy = c_2.a(view, R.id.cv_copy, "field 'cvCopy'", MaterialCardView.class);
    viewCvCopy = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.a(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = c_2.a(view, R.id.btn_share, "field 'btnShare'", MaterialButton.class);
    viewBtnShare = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.a(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = c_2.a(view, R.id.btn_copy, "field 'btnCopy'", MaterialButton.class);
    viewBtnCopy = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // flLoading and btnRedeem are bound as plain View, which matches their declared types in the
    // activity.
    target.flLoading = c_2.a(source, R.id.fl_loading, "field 'flLoading'");
    view = c_2.a(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onViewClicked'");
    target.btnRedeem = view;
    viewBtnRedeem = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_menu has no field. Its click goes to onBackPressed, which finishes the screen with a
    // fade.
    view = c_2.a(source, R.id.btn_menu, "method 'onViewClicked'");
    viewBtnMenu = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onBackPressed();
      }
    });
  }
}
