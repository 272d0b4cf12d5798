/*
 * Shows leaderboard entries in a RecyclerView, one row_leaderboard card per LeaderboardItem.
 * onCreateViewHolder inflates a row into a LeaderboardViewHolder, whose views ButterKnife binds.
 * onBindViewHolder then fills that holder from the item at its position. On every bind it also
 * reads the signed-in user from shared preferences to mark that user's row. The first three
 * positions get their own card colors, and each row gets a click listener built from its holder
 * and item.
 */
package com.soldezo.quizti.leaderboard.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.LeaderboardItem;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

import app.common.ui.view.ViewUtils;
import app.leaderboard.LeaderboardItemClickListener;
import shared.Outline;

import java.util.ArrayList;

public class LeaderboardListAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount. It is not copied, so the
     * caller's list and the adapter's list are the same object.
     */
    public ArrayList<LeaderboardItem> items;
    public Activity activity;

    public LeaderboardListAdapter(Activity activity, ArrayList<LeaderboardItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row layout params that suit the parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_leaderboard, parent, false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
        LeaderboardItem item = items.get(position);
        int itemUserId = item.mUser.mId;
        // The signed-in user is stored as JSON under "user" in the "quizti" preferences
        SharedPreferences preferences = activity.getSharedPreferences("quizti", Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        String userJson = preferences.getString("user", "");
        User storedUser = TextUtils.isEmpty(userJson) ? null : gson.fromJson(userJson, User.class);
        // The match is by id alone, so every entry carrying the stored user's id is marked as that
        // user.
        boolean isMe = itemUserId == storedUser.mId;
        SharedPreferences logPreferences = activity.getSharedPreferences("quizti", Activity.MODE_PRIVATE);
        Gson logGson = new Gson();
        String logUserJson = logPreferences.getString("user", "");
        // Logs the item's user id beside the stored user's id under CustomQuizProgressBar.TAG,
        // reading the preference a second time to do so.
        Log.i(CustomQuizProgressBar.TAG, "bind: " + item.mUser.mId + " "
                + (!TextUtils.isEmpty(logUserJson) ? logGson.fromJson(logUserJson, User.class) : null).mId);
        // Only the current user's row gets the marker appended. Every other row gets the bare
        // name, which also replaces any text left over from a recycled holder.
        leaderboardViewHolder.tvName.setText(item.mUser.mName + (isMe ? "(أنا) " : ""));
        ViewUtils.setCountText(new StringBuilder(), item.mPoints, "", leaderboardViewHolder.tvPoints);
        // The rank shown comes from item.mIndex, not from position, while the colors below depend
        // on position.
        ViewUtils.setCountText(new StringBuilder(), item.mIndex, "", leaderboardViewHolder.tvIndex);
        // Every branch sets both card and text colors, so a recycled holder never keeps the colors
        // of its previous row. For example, position 0 gets colorPrimary with white text, while
        // position 5 falls to the gray default card with colorPrimary text.
        switch (position) {
            case 0:
                ViewUtils.setCardColor(activity, R.color.colorPrimary, leaderboardViewHolder.mvMain);
                leaderboardViewHolder.setTextColors(activity.getResources().getColor(R.color.white));
                break;
            case 1:
                ViewUtils.setCardColor(activity, R.color.colorPurple, leaderboardViewHolder.mvMain);
                leaderboardViewHolder.setTextColors(activity.getResources().getColor(R.color.white));
                break;
            case 2:
                ViewUtils.setCardColor(activity, R.color.colorGem, leaderboardViewHolder.mvMain);
                leaderboardViewHolder.setTextColors(activity.getResources().getColor(R.color.white));
                break;
            default:
                ViewUtils.setCardColor(activity, R.color.colorCategoryGray, leaderboardViewHolder.mvMain);
                leaderboardViewHolder.setTextColors(activity.getResources().getColor(R.color.colorPrimary));
        }
        Outline.circleCrop(Glide.with(activity).load(item.mUser.mImage)).into(leaderboardViewHolder.ivPlayer);

        // With a null or empty country code the flag view is left unchanged. Otherwise the code is
        // looked up in the picker library's master country list, with Arabic names, and that
        // country's flag drawable is shown.
        if (!TextUtils.isEmpty(item.mUser.mCountry)) {
            leaderboardViewHolder.imgFlag.setImageResource(CCPCountry.getCountryForNameCodeFromLibraryMasterList(activity, CountryCodePicker.Language.ARABIC, item.mUser.mCountry).getFlagID());
        }
        // Each bind sets a fresh listener that replaces the one on the recycled row view, so a
        // click always refers to the item now shown.
        leaderboardViewHolder.itemView.setOnClickListener(new LeaderboardItemClickListener(leaderboardViewHolder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final LeaderboardListAdapter adapter = LeaderboardListAdapter.this;
        @BindView(R.id.tv_index)
        public TextView tvIndex;
        @BindView(R.id.iv_player)
        public ImageView ivPlayer;
        @BindView(R.id.img_flag)
        public ImageView imgFlag;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_points)
        public TextView tvPoints;
        @BindView(R.id.mv_main)
        public MaterialCardView mvMain;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // LeaderboardListAdapter$LeaderboardViewHolder_ViewBinding. setTextColors and
            // onBindViewHolder rely on this having run.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Applies one color to the three text views and leaves the images and the card alone.
         */
        public final void setTextColors(int color) {
            tvName.setTextColor(color);
            tvPoints.setTextColor(color);
            tvIndex.setTextColor(color);
        }
    }
}
