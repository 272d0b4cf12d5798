/*
 * RecyclerView adapter for premium quizzes, built on QuizAdapterBase. layoutMode picks one of two
 * row layouts when a holder is created. The item count comes from the inherited quizzes list. Each
 * PremiumViewHolder binds its views with ButterKnife and keeps a reference to its outer adapter.
 */
package com.soldezo.quizti.main.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;

import app.quiz.adapter.QuizAdapterBase;

public class PremiumQuizAdapter extends QuizAdapterBase<PremiumQuizAdapter.PremiumViewHolder> {

    //region Fields
    public Context context;
    /**
     * 1 selects row_premium_full; 0 or any other value selects row_premium. It is read only in
     * onCreateViewHolder, so changing it affects holders created afterwards, not ones already
     * made.
     */
    public int layoutMode = 0;

    //End region Fields

    //region Constructor
    public PremiumQuizAdapter(Context applicationContext) {
        super();
        // Stored for later use; inflation below uses the parent's context instead.
        this.context = applicationContext;
    }

    //End region Constructor

    //region Override Methods
    @Override
    public PremiumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Either layout feeds the same PremiumViewHolder, so both must provide all of its bound
        // ids.
        if (layoutMode == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_premium_full, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_premium, parent, false);
        }
        return new PremiumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Size of the inherited quizzes list, which has to be non-null whenever RecyclerView asks
        // for the count.
        return quizzes.size();
    }
    //End region Override Methods

    //region Inner Class
    public class PremiumViewHolder extends RecyclerView.ViewHolder {

        // The outer adapter, read by PremiumQuizClickListener
        public PremiumQuizAdapter adapter = PremiumQuizAdapter.this;

        //region Binding
        @BindView(R.id.iv_main) public ImageView ivMain;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_prize) public TextView tvPrize;
        @BindView(R.id.iv_star3) public ImageView ivStar3;
        @BindView(R.id.iv_star2) public ImageView ivStar2;
        @BindView(R.id.iv_star1) public ImageView ivStar1;
        @BindView(R.id.ll_section_non_played) public LinearLayout llSectionNonPlayed;
        @BindView(R.id.tv_won_prize) public TextView tvWonPrize;
        @BindView(R.id.tv_won_points) public TextView tvWonPoints;
        @BindView(R.id.ll_section_won) public LinearLayout llSectionWon;
        @BindView(R.id.ll_resume) public LinearLayout llResume;
        @BindView(R.id.ll_section_played) public LinearLayout llSectionPlayed;
        @BindView(R.id.ll_section_playing) public LinearLayout llSectionPlaying;
        @BindView(R.id.tv_category) public TextView tvCategory;
        @BindView(R.id.ll_lose) public LinearLayout llLose;
        @BindView(R.id.ll_done) public LinearLayout llDone;
        @BindView(R.id.ll_stars) public LinearLayout llStars;

        @BindView(R.id.ll_sad) public LinearLayout llSad;

        @BindView(R.id.sq5) public ImageView sq5;
        @BindView(R.id.sq4) public ImageView sq4;
        @BindView(R.id.sq3) public ImageView sq3;
        @BindView(R.id.sq2) public ImageView sq2;
        @BindView(R.id.sq1) public ImageView sq1;
        @BindView(R.id.ll_difficulty) public LinearLayout llDifficulty;
        //End region Binding

        //region Constructor
        public PremiumViewHolder(View itemView) {
            super(itemView);
            // Fills all twenty-four @BindView fields; if the inflated layout lacks one of them,
            // creating the holder throws.
            ButterKnife.bind(this, itemView);
        }
        //End region Constructor
    }
    //End region Inner Class
}
