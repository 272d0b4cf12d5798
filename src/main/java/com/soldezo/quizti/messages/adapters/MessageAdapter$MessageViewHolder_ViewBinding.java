/*
 * Connects the five child views of one message row to a MessageAdapter.MessageViewHolder. Each
 * view is looked up by id in the row's root view and cast to its field's type. ButterKnife.bind in
 * the holder's constructor finds this class by name, so the fields are set before onBindViewHolder
 * reads them.
 */
package com.soldezo.quizti.messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Each findRequired* call throws an exception that names the field if its id is missing from the
   * bound layout, so every id here must exist in the row.
   */
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    target.ivMain = Utils.findRequiredViewAsType(source,
        R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.mMainView = Utils.findRequiredView(source,
        R.id.main_view, "field 'mMainView'");
    target.llInfo = Utils.findRequiredViewAsType(source,
        R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source,
        R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source,
        R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * Nothing is released here; the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
