/*
 * Fills the twenty-four view fields of PremiumQuizAdapter.PremiumViewHolder from a row view, and
 * unbind nulls them all again. The holder can be built on either premium row layout, so both
 * layouts must contain every id below with the matching type. unbind clears target first, so a
 * second call throws IllegalStateException instead of clearing twice.
 */
package com.soldezo.quizti.main.fragments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class PremiumQuizAdapter$PremiumViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; non-null from construction until the first unbind.
     */
    public PremiumQuizAdapter.PremiumViewHolder target;

    /**
     * Lookups run one after another, and the first missing or mistyped id throws, leaving the
     * fields after it unset.
     */
    public PremiumQuizAdapter$PremiumViewHolder_ViewBinding(PremiumQuizAdapter.PremiumViewHolder target, View source) {
        this.target = target;
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
        // The stars are looked up 3, 2, 1; each lookup is independent, so this order carries no
        // meaning.
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        // All four section containers are required in the layout, whichever one is later shown.
        target.llSectionNonPlayed = Utils.findRequiredViewAsType(source, R.id.ll_section_non_played, "field 'llSectionNonPlayed'", LinearLayout.class);
        target.tvWonPrize = Utils.findRequiredViewAsType(source, R.id.tv_won_prize, "field 'tvWonPrize'", TextView.class);
        target.tvWonPoints = Utils.findRequiredViewAsType(source, R.id.tv_won_points, "field 'tvWonPoints'", TextView.class);
        target.llSectionWon = Utils.findRequiredViewAsType(source, R.id.ll_section_won, "field 'llSectionWon'", LinearLayout.class);
        target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
        target.llSectionPlayed = Utils.findRequiredViewAsType(source, R.id.ll_section_played, "field 'llSectionPlayed'", LinearLayout.class);
        target.llSectionPlaying = Utils.findRequiredViewAsType(source, R.id.ll_section_playing, "field 'llSectionPlaying'", LinearLayout.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.llLose = Utils.findRequiredViewAsType(source, R.id.ll_lose, "field 'llLose'", LinearLayout.class);
        target.llDone = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'llDone'", LinearLayout.class);
        target.llStars = Utils.findRequiredViewAsType(source, R.id.ll_stars, "field 'llStars'", LinearLayout.class);
        target.llSad = Utils.findRequiredViewAsType(source, R.id.ll_sad, "field 'llSad'", LinearLayout.class);
        // sq5 down to sq1 and llDifficulty are required just like the fields above; the order
        // again has no effect.
        target.sq5 = Utils.findRequiredViewAsType(source, R.id.sq5, "field 'sq5'", ImageView.class);
        target.sq4 = Utils.findRequiredViewAsType(source, R.id.sq4, "field 'sq4'", ImageView.class);
        target.sq3 = Utils.findRequiredViewAsType(source, R.id.sq3, "field 'sq3'", ImageView.class);
        target.sq2 = Utils.findRequiredViewAsType(source, R.id.sq2, "field 'sq2'", ImageView.class);
        target.sq1 = Utils.findRequiredViewAsType(source, R.id.sq1, "field 'sq1'", ImageView.class);
        target.llDifficulty = Utils.findRequiredViewAsType(source, R.id.ll_difficulty, "field 'llDifficulty'", LinearLayout.class);
    }

    /**
     * Nulls the same twenty-four fields the constructor set, so the holder no longer holds its
     * views.
     */
    @Override
    public void unbind() {
        PremiumQuizAdapter.PremiumViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivMain = null;
        target.tvName = null;
        target.tvPrize = null;
        target.ivStar3 = null;
        target.ivStar2 = null;
        target.ivStar1 = null;
        target.llSectionNonPlayed = null;
        target.tvWonPrize = null;
        target.tvWonPoints = null;
        target.llSectionWon = null;
        target.llResume = null;
        target.llSectionPlayed = null;
        target.llSectionPlaying = null;
        target.tvCategory = null;
        target.llLose = null;
        target.llDone = null;
        target.llStars = null;
        target.llSad = null;
        target.sq5 = null;
        target.sq4 = null;
        target.sq3 = null;
        target.sq2 = null;
        target.sq1 = null;
        target.llDifficulty = null;
    }
}
