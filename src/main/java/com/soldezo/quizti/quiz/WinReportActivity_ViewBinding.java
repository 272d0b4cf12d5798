/*
 * Binds the report activity's views and click handlers to its layout. Each required view is looked
 * up by id, cast to the field's type and stored on the activity. Leaderboard, share and home
 * clicks route to onViewClicked through debouncing listeners, while the replay button drives the
 * rewarded ad directly and the retry button reruns loadQuiz. unbind reverses all of this by
 * clearing the fields and listeners, and it can run only once.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quiz.callbacks.WinReportRewardAdapter;
import app.quiz.callbacks.WinReportRewardListener;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WinReportActivity_ViewBinding extends BanneredActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  public WinReportActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity's
   * fields are cleared.
   */
  public View leaderboardButtonView;

  public View shareButtonView;

  public View homeButtonView;

  public View startButtonView;

  public View retryButtonView;

  public WinReportActivity_ViewBinding(final WinReportActivity target, View source) {
    // The superclass binds the banner views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvComplimentSentence = Utils.findRequiredViewAsType(source, R.id.tv_compliment_sentence, "field 'tvComplimentSentence'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuestionAnswered = Utils.findRequiredViewAsType(source, R.id.tv_question_answered, "field 'tvQuestionAnswered'", TextView.class);
    target.tvQuestionAnsweredCurrent = Utils.findRequiredViewAsType(source, R.id.tv_question_answered_current, "field 'tvQuestionAnsweredCurrent'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", MaterialCardView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.llCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'llCoins'", MaterialCardView.class);
    target.tvBonusCoins = Utils.findRequiredViewAsType(source, R.id.tv_bonus_coins, "field 'tvBonusCoins'", TextView.class);
    target.llBonusCoins = Utils.findRequiredViewAsType(source, R.id.ll_bonus_coins, "field 'llBonusCoins'", LinearLayout.class);
    target.llBonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
    // The view is looked up once, then cast for the field, so the same view gets both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_leaderboard, "field 'btnLeaderboard' and method 'onViewClicked'");
    target.btnLeaderboard = Utils.castView(view, R.id.btn_leaderboard, "field 'btnLeaderboard'", MaterialButton.class);
    leaderboardButtonView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLeaderboard = Utils.findRequiredViewAsType(source, R.id.cl_leaderboard, "field 'clLeaderboard'", ConstraintLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'clShare'", ConstraintLayout.class);
    target.llBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'llBottomButtons'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", MaterialButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", MaterialButton.class);
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.ivStars = Utils.findRequiredViewAsType(source, R.id.iv_stars, "field 'ivStars'", ImageView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    // This button is bound to a field but not routed through onViewClicked; its click logic is
    // inline below.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", MaterialButton.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Show the rewarded ad if it is ready, otherwise load a new one
        if (target.rewardedAd.isLoaded()) {
          // This needs rewardedAd to be non-null, so initData must have run before the first
          // click.
          target.rewardedAd.show(target, new WinReportRewardListener(target));
        }else{
          // When no ad is ready, the loading frame is shown and the ad is replaced by one from
          // createRewardedAd(true), whose load result goes to WinReportRewardAdapter.
          target.flLoading.setVisibility(View.VISIBLE);

          target.rewardedAd = target.getApp().createRewardedAd(true);
          target.rewardedAd.loadAd(new AdRequest.Builder().build(), new WinReportRewardAdapter(target));
        }
      }
    });
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    // The retry button has no field. Its click reruns loadQuiz, which resets the loading state and
    // requests the details again.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadQuiz();
      }
    });
  }

  @Override
  public void unbind() {
    WinReportActivity target = this.target;
    // Clearing the target first makes any later unbind fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy.
    target.tvComplimentSentence = null;
    target.tvTitle = null;
    target.tvQuestionAnswered = null;
    target.tvQuestionAnsweredCurrent = null;
    target.tvPoints = null;
    target.llPoints = null;
    target.tvCoins = null;
    target.llCoins = null;
    target.tvBonusCoins = null;
    target.llBonusCoins = null;
    target.llBonus = null;
    target.btnLeaderboard = null;
    target.clLeaderboard = null;
    target.clMain = null;
    target.clShare = null;
    target.llBottomButtons = null;
    target.imgLogo = null;
    target.btnShare = null;
    target.btnHome = null;
    target.llDetails = null;
    target.ivStars = null;
    target.flLoading = null;
    target.btnStart = null;
    target.llNoInternet = null;

    // Listeners are removed through the stored views, because the matching button fields on the
    // activity are already null.
    leaderboardButtonView.setOnClickListener(null);
    leaderboardButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;

    // The superclass is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
