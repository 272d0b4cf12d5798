/*
 * Shows a chat-style list of Message items in a RecyclerView, one row_message row per item.
 * onCreateViewHolder builds the row and wraps it in MessageViewHolder, whose views ButterKnife
 * fills in. onBindViewHolder then picks the name, avatar and layout direction from the message's
 * mDirection and sets the linkified text. The messages list is held by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package com.soldezo.quizti.messages.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Message;
import com.soldezo.quizti.api.models.User;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import shared.Outline;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Stored as given and may be null; getItemCount then reports zero rows.
     */
    public List<Message> messages;


    public MessageAdapter(List<Message> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outline.inflate(parent,
                R.layout.row_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // position comes from RecyclerView and stays within 0..getItemCount()-1, so get needs no
        // bounds check.
        Message message = messages.get(position);
        // Messages sent by the user show the stored profile; others show the app itself
        if (message.mDirection.equals("from")) {
            // The user is kept as JSON text under the key "user" in the private "quizti"
            // preferences; an absent key yields the empty default.
            SharedPreferences prefs =
                    context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String userString=prefs.getString("user", "");
            User user = null;
            if (!TextUtils.isEmpty(userString)) {
                user = gson.fromJson(userString, User.class);
            }
            holder.tvName.setText(user.mName);
            // Glide loads the stored image URL asynchronously into the avatar, with circle
            // cropping applied through Outline.
            Outline.circleCrop(Glide.with(holder.itemView)
                    .load(user.mImage))
                    .into(holder.ivMain);
            // RTL mirrors the row so the user's own messages sit on the other side from the app's.
            // The else branch sets LTR back because holders are recycled and would otherwise keep
            // the last direction.
            holder.mMainView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            holder.tvName.setText(context.getString(R.string.quizti_name));
            // The avatar must be set here because a recycled holder may still show a user image
            // from an earlier bind.
            holder.ivMain.setImageResource(R.drawable.ic_stars_1);
            holder.mMainView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        holder.tvContent.setText(message.mContent);
        // LinkMovementMethod makes the spans that Linkify adds clickable; Linkify.ALL detects
        // patterns such as web URLs, email addresses and phone numbers.
        holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(holder.tvContent, Linkify.ALL);
    }

    @Override
    public int getItemCount() {
        if (messages == null)
            return 0;
        return messages.size();
    }

    /**
     * Inner class holding one row's views. The fields are public so the generated binding in the
     * same package can assign them.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_info)
        public LinearLayout llInfo;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.iv_main)
        public ImageView ivMain;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.main_view)
        public View mMainView;

        public MessageViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through MessageAdapter$MessageViewHolder_ViewBinding;
            // this must run before any field is read.
            ButterKnife.bind(this, view);
        }
    }
}
