/*
 * Adapts the menu item list to rows that show a title, an icon button and a notification badge.
 * onCreateViewHolder inflates one row layout per holder and onBindViewHolder fills it from the
 * item at that position. The badge shows only when the item's new count is nonzero, and each bind
 * attaches a fresh MenuItemClickListener for the holder and item. MenuViewHolder keeps a link to
 * this adapter so that listener can reach it. OnMenuActionListener is the hook an activity sets to
 * receive the invite action.
 */
package com.soldezo.quizti.menu.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.CustomMenuItem;
import com.google.android.material.button.MaterialButton;

import app.menu.actions.MenuItemClickListener;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter {

    public static final String TAG = MenuAdapter.class.getSimpleName();
    public Activity activity;
    public ArrayList<CustomMenuItem> items;
    /**
     * Set by the owning activity after construction; it stays null until assigned.
     */
    public OnMenuActionListener listener;

    public MenuAdapter(Activity activity, ArrayList<CustomMenuItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
        final MenuViewHolder holder = (MenuViewHolder) viewHolder;
        final CustomMenuItem item = items.get(position);

        // A count of 0 hides the badge and removes its space; any other count, even negative,
        // shows it.
        if (item.mNewCount == 0)
            holder.btnNotification.setVisibility(View.GONE);
        else
            holder.btnNotification.setVisibility(View.VISIBLE);

        holder.btnMain.setIcon(holder.itemView.getContext().getResources().getDrawable(item.mResIcon));

        holder.tvTitle.setText(item.mItemName);

        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.btnMain.setOnClickListener(new MenuItemClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        // The outer adapter, read by MenuItemClickListener
        public MenuAdapter adapter = MenuAdapter.this;
        @BindView(R.id.btn_notification)
        public MaterialButton btnNotification;
        @BindView(R.id.btn_main)
        public MaterialButton btnMain;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public MenuViewHolder(View view) {
            super(view);
            // Runs the generated binding that fills btnNotification, btnMain and tvTitle.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnMenuActionListener{
        void shareInviteLink();
    }

}
