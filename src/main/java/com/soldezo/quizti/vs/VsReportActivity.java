/*
 * Shows the end-of-match screen for a head-to-head challenge, using the answer response passed in
 * the intent. initData loads the saved user, shows the interstitial ad if one is ready, and
 * prepares the window for a coloured status bar. It then fills both players' names and images and
 * picks the colours, title, sentence and sound from response.status. initViews must run first
 * because it sets response. The home button is handed to HomeClickListener.
 */
package com.soldezo.quizti.vs;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.User;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.vs.HomeClickListener;
import com.google.android.gms.ads.AdListener;

public class VsReportActivity extends BaseActivity
{
    //<editor-fold desc="Members and Views" >
    public AnswerChallengeQuestionResponse response;
    /**
     * Read from preferences by cacheUser; null when nothing is saved, and the name and image for
     * player 1 come from it.
     */
    public User user;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_compliment_sentence)
    public TextView tvComplimentSentence;
    @BindView(R.id.img_player_1)
    public ImageView imgPlayer1;
    @BindView(R.id.tv_name_1)
    public TextView tvName1;
    @BindView(R.id.tv_win_player1)
    public TextView tvWin1;
    @BindView(R.id.ll_player1)
    public LinearLayout llPlayer1;
    @BindView(R.id.animationView)
    public LottieAnimationView animationView;
    @BindView(R.id.img_player_2)
    public ImageView imgPlayer2;
    @BindView(R.id.tv_name_2)
    public TextView tvName2;
    @BindView(R.id.tv_win_player2)
    public TextView tvWin2;
    @BindView(R.id.ll_player2)
    public LinearLayout llPlayer2;
    @BindView(R.id.ll_players)
    public LinearLayout llPlayers;
    @BindView(R.id.tv_bonus_coins)
    public TextView tvBonusCoins;
    @BindView(R.id.ll_bonus_coins)
    public LinearLayout llBonusCoins;
    @BindView(R.id.ll_bonus)
    public LinearLayout llBonus;
    @BindView(R.id.btn_share)
    public MaterialButton btnShare;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.cl_share)
    public ConstraintLayout clShare;
    @BindView(R.id.btn_home)
    public MaterialButton btnHome;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.cl_home)
    public ConstraintLayout clHome;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.ll_boosters)
    public LinearLayout llBoosters;
    @BindView(R.id.ll_details)
    public LinearLayout llDetails;
    @BindView(R.id.iv_stars)
    public ImageView ivStars;
    @BindView(R.id.btn_start)
    public MaterialButton btnStart;
    @BindView(R.id.ll_share)
    public ConstraintLayout llShare;
    @BindView(R.id.btn_retry)
    public MaterialButton btnRetry;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.ad_view_container)
    public FrameLayout adViewContainer;
    @BindView(R.id.cl_main)
    public ConstraintLayout clMain;
    //</editor-fold>

    //<editor-fold desc="Lifecycle" >
    @Override
    public void initViews()
    {
        // Despite the key name, this extra holds the whole answer response that
        // handleAnswerResponse put there.
        response = (AnswerChallengeQuestionResponse) getIntent().getExtras().getSerializable("challenge");
    }

    @Override
    public void initData()
    {
        // Must run before the user's name and image are read below.
        cacheUser();

        // The ad is shown only if one has already loaded; otherwise this screen shows no ad and
        // requests none.
        if (getApp().interstitialAd.isLoaded())
        {
            getApp().interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    // Once the ad is closed a new one is requested, so a later report screen can
                    // find one ready.
                    getApp().interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            getApp().interstitialAd.show();
        }

        // Runs before the setStatusBarColor calls below; the window must draw system bar
        // backgrounds for those colours to show.
        setActivityUi();

        tvName1.setText(user.mName);
        tvName2.setText(response.challenge.player2.mName);

        Glide.with(this)
                .load(user.mImage)
                .into(imgPlayer1);

        Glide.with(this)
                .load(response.challenge.player2.mImage)
                .into(imgPlayer2);

        // 1 means a win, -1 a loss and 0 a draw. Each check tests a different value, so at most
        // one branch runs, and any other status leaves the layout's defaults.
        if (response.status == 1)
        {
            tvWin1.setVisibility(View.VISIBLE);
            tvWin2.setVisibility(View.INVISIBLE);
            clMain.setBackgroundColor(getResources().getColor(R.color.colorGreenAlpha95));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorGreenAlpha95));
            tvTitle.setText(getString(R.string.vs_won));
            // A reason of 1 picks the plain win sentence; any other reason picks the surrender
            // version.
            tvComplimentSentence.setText(getString(response.reason == 1 ? R.string.vs_won_comp : R.string.vs_won_comp_surrnder));
            getApp().soundPlayer.play(R.raw.win_quiz);
        }
        if (response.status == -1)
        {
            tvWin1.setVisibility(View.INVISIBLE);
            tvWin2.setVisibility(View.VISIBLE);
            clMain.setBackgroundColor(getResources().getColor(R.color.colorRedAlpha95));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorRedAlpha95));
            tvTitle.setText(getString(R.string.vs_lose));
            tvComplimentSentence.setText(getString(R.string.vs_lose_comp));
            getApp().soundPlayer.play(R.raw.lose_quiz);
        }
        if (response.status == 0)
        {
            tvWin1.setVisibility(View.INVISIBLE);
            tvWin2.setVisibility(View.INVISIBLE);
            clMain.setBackgroundColor(getResources().getColor(R.color.colorPrimaryAlpha95));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryAlpha95));
            tvTitle.setText(getString(R.string.vs_draw));
            // A draw hides the sentence entirely and plays no sound.
            tvComplimentSentence.setVisibility(View.GONE);
        }

        btnHome.setOnClickListener(new HomeClickListener(this));
    }

    private void setActivityUi()
    {
        Window window = getWindow();
        // Clearing translucency and turning on system bar background drawing lets the window paint
        // the status bar in the colour chosen later.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    private void cacheUser()
    {
        SharedPreferences preferences = this.getSharedPreferences("quizti", MODE_PRIVATE);
        String userJson = preferences.getString("user", "");
        // An empty saved string yields null instead of parsing.
        user = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, User.class);
    }
    //</editor-fold>

    //<editor-fold desc="Res" >
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_vs_report;
    }
    //</editor-fold>
}
