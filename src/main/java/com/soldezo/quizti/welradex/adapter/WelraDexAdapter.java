/*
 * Displays daily prizes in a RecyclerView and marks the ones listed in myPrizes. getItemViewType
 * picks one of two row layouts per position, and onCreateViewHolder inflates it into a single
 * holder type. onBindViewHolder repeats the same position test to fill the row, so the two checks
 * must stay identical. A row counts as owned when some myPrizes entry's id matches the prize's
 * mId. Only prizes sets the item count.
 */
package com.soldezo.quizti.welradex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.WelraDex;
import com.soldezo.quizti.api.models.MyWelraDex;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.welradex.WelraDexListener;

import java.util.List;

public class WelraDexAdapter extends RecyclerView.Adapter {

    /**
     * Both lists are public and held by reference, so a caller that edits or replaces them must
     * call a notify method itself.
     */
    public List<WelraDex> prizes;
    public List<MyWelraDex> myPrizes;
    public final Context context;

    public WelraDexAdapter(List<WelraDex> prizes, List<MyWelraDex> myPrizes, Context context, WelraDexListener welraDexListener) {
        this.prizes = prizes;
        this.myPrizes = myPrizes;
        this.context = context;
    }

    // Every sixth item after the first uses the big layout.
    @Override
    public int getItemViewType(int position) {
        Log.i("WelraDexAdapter", "getItemViewType: " + (position % 7));
        // Position 0 returns 1 although 0 % 6 is 0. Positions 6, 12 and 18 return 2, while 1 to 5
        // and 7 to 11 return 1.
        if (position % 6 == 0 && position != 0) {
            Log.i("WelraDexAdapter", "getItemViewType: 2");
            return 2;
        } else {
            Log.i("WelraDexAdapter", "getItemViewType: 1");
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WelraDexViewHolder viewHolder;

        // Type 2 inflates the big row and any other value the small one. Both use
        // WelraDexViewHolder, whose nullable fields cover views that only one layout has.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_prize_big, parent, false);
            viewHolder = new WelraDexViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_prize_samll, parent, false);
            viewHolder = new WelraDexViewHolder(view);
        }

        return viewHolder;
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An item is the user's when any MyWelraDex has mDailyPrizeId equal to this prize's mId.
        // This is a linear scan on every bind.
        WelraDexViewHolder vh = (WelraDexViewHolder) holder;
        WelraDex prize = prizes.get(position);
        boolean isUserDay = false;
        for (MyWelraDex day : myPrizes) {
            if (day.mDailyPrizeId == prize.mId) {
                isUserDay = true;
                break;
            }
        }

        if (isUserDay) {
            vh.ivTick.setVisibility(View.VISIBLE);
        } else {
            vh.ivTick.setVisibility(View.GONE);
        }

        // This is the negation of the big-row test in getItemViewType, so this branch sees only
        // small rows. If the two tests drift apart, the cast below and the nullable views would
        // meet the wrong layout.
        if (position % 6 != 0 || position == 0) {
            // The small row's tv_label must be a MaterialButton or this cast throws
            // ClassCastException.
            MaterialButton label = (MaterialButton) vh.tvLabel;
            label.setText(prize.mLabel);

            // Coins win when both are set. If both are null or 0, neither branch runs and the
            // count and image keep what the recycled holder last showed.
            if (prize.mCoins != null && prize.mCoins != 0) {
                vh.tvCount.setText(prize.mCoins + "");
                vh.ivMain.setImageResource(R.drawable.ic_coins);
            } else if (prize.mGems != null && prize.mGems != 0) {
                vh.tvCount.setText(prize.mGems + "");
                vh.ivMain.setImageResource(R.drawable.ic_gem);
            }

            // Owned days get a primary-coloured card, a gem-coloured label and white text. Other
            // days get a gray card and label with primary-coloured text.
            if (isUserDay) {
                vh.cvMain.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                label.setBackgroundColor(context.getResources().getColor(R.color.colorGem));
                label.setTextColor(context.getResources().getColor(R.color.white));
                vh.tvCount.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                vh.cvMain.setCardBackgroundColor(context.getResources().getColor(R.color.colorCategoryGray));
                label.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryGray));
                label.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                vh.tvCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            TextView label = (TextView) vh.tvLabel;
            label.setText(prize.mLabel);

            // Exactly one of the coin and gem groups is shown, with large artwork matching the
            // prize kind; the null-or-zero rule above applies here too.
            if (prize.mCoins != null && prize.mCoins != 0) {
                vh.llCoins.setVisibility(View.VISIBLE);
                vh.llGems.setVisibility(View.GONE);
                vh.tvCoins.setText(prize.mCoins + "");
                vh.ivMain.setImageResource(R.drawable.ic_coins_lots);
            } else if (prize.mGems != null && prize.mGems != 0) {
                vh.llCoins.setVisibility(View.GONE);
                vh.llGems.setVisibility(View.VISIBLE);
                vh.tvGems.setText(prize.mGems + "");
                vh.ivMain.setImageResource(R.drawable.ic_gems_lots);
            }

            // In the big row only the label is recoloured; the card background is left as it is.
            if (isUserDay) {
                label.setBackgroundColor(context.getResources().getColor(R.color.colorGem));
                label.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                label.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                label.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryGray));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null prizes list shows nothing, so onBindViewHolder never runs and myPrizes is not
        // read.
        return prizes == null ? 0 : prizes.size();
    }

    public class WelraDexViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_main)
        public MaterialCardView cvMain;
        @BindView(R.id.iv_main)
        public ImageView ivMain;
        @Nullable
        @BindView(R.id.tv_coins)
        public TextView tvCoins;
        @Nullable
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @Nullable
        @BindView(R.id.ll_coins)
        public LinearLayout llCoins;
        @Nullable
        @BindView(R.id.tv_gems)
        public TextView tvGems;
        @Nullable
        @BindView(R.id.ll_gems)
        public LinearLayout llGems;
        @BindView(R.id.tv_label)
        public View tvLabel;
        @BindView(R.id.iv_tick)
        public ImageView ivTick;

        public WelraDexViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }


    }
}
