package com.soldezo.quizti.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MessagesActivity's views and routes four buttons. Add and send go to onViewClicked, menu
 * acts as back, and retry reloads.
 */
public class MessagesActivity_ViewBinding implements Unbinder {
  public MessagesActivity target;

  public View btnAddView;

  public View btnSendView;

  public View btnMenuView;

  public View btnRetryView;

  public MessagesActivity_ViewBinding(final MessagesActivity target, View view) {
    this.target = target;

    target.rvMessages = Utils.findRequiredViewAsType(view, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(view, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view1, R.id.btn_add, "field 'btnAdd'", MaterialButton.class);
    btnAddView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onViewClicked switches on the view id, so add and send share one method.
        target.onViewClicked(view);
      }
    });
    target.etText = Utils.findRequiredViewAsType(view, R.id.et_text, "field 'etText'", EditText.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view2, R.id.btn_send, "field 'btnSend'", MaterialButton.class);
    btnSendView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.prLoading = Utils.findRequiredViewAsType(view, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
    target.llNoInternet = Utils.findRequiredViewAsType(view, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // btn_menu and btn_retry have no field in the activity; only their listeners are set. view2 is
    // reused for each lookup.
    view2 = Utils.findRequiredView(view, R.id.btn_menu, "method 'onViewClicked'");
    btnMenuView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPressed();
      }
    });
    view2 = Utils.findRequiredView(view, R.id.btn_retry, "method 'onViewClicked1'");
    btnRetryView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Hides the offline panel, then reloads. loadMessages hides it again and shows the loading
        // overlay.
        target.llNoInternet.setVisibility(View.GONE);
        target.loadMessages();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
