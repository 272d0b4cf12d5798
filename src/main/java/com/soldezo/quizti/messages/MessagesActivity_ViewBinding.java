/*
 * Fills MessagesActivity's view fields from its layout and wires four click handlers. btn_add and
 * btn_send both call the activity's onViewClicked with the clicked view, btn_menu calls
 * onBackPressed, and btn_retry hides the no-internet panel and calls loadMessages again. Each
 * lookup goes through findRequiredView, which throws when the layout lacks the id, so every view
 * listed here must exist in the layout. The four View fields keep the clicked views, and unbind
 * leaves them and the activity's fields set. All listeners are debouncing, so a repeated tap
 * arriving before the previous click is handled is dropped.
 */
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
    // One lookup serves both the field and the click method, which the description string names
    // for the error message.
    View addButton = Utils.findRequiredView(view, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(addButton, R.id.btn_add, "field 'btnAdd'", MaterialButton.class);
    btnAddView = addButton;
    addButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(view);
      }
    });
    target.etText = Utils.findRequiredViewAsType(view, R.id.et_text, "field 'etText'", EditText.class);
    View button = Utils.findRequiredView(view, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(button, R.id.btn_send, "field 'btnSend'", MaterialButton.class);
    btnSendView = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.prLoading = Utils.findRequiredViewAsType(view, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
    target.llNoInternet = Utils.findRequiredViewAsType(view, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // btn_menu and btn_retry have no field in the activity; only their listeners are set. button is
    // reused for each lookup.
    button = Utils.findRequiredView(view, R.id.btn_menu, "method 'onViewClicked'");
    btnMenuView = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPressed();
      }
    });
    button = Utils.findRequiredView(view, R.id.btn_retry, "method 'onViewClicked1'");
    btnRetryView = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // loadMessages then resets the empty text, shows the overlay and sends the request again.
        target.llNoInternet.setVisibility(View.GONE);
        target.loadMessages();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
