/*
 * Runs the home screen. setupViews reads the stored user as JSON from the "quizti" preferences and
 * registers on AppBus, which the on(UserUpdatedEvent) handler depends on. It then shows the
 * category spinner, requests categories through CategoryLoadCallback, and applies the 20-coin rule
 * to the free card. Card taps play a click sound or open screens with a fade. cvFree either shows
 * the rewarded ad or starts loading a new one. onDestroyView unregisters from the bus, pairing
 * with the register call in setupViews.
 */
package com.soldezo.quizti.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.category.adapters.CategoryAdapter;
import com.soldezo.quizti.prize.LatestWinnersActivity;
import com.soldezo.quizti.prize.PrizesActivity;
import com.soldezo.quizti.quiz.CategoryQuizActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentActivity;
import shared.helpers.Helpers;

import app.ads.ApiClient;
import app.ads.loaders.CategoryService;
import app.ads.ui.AppBus;
import app.base.BaseFragment;
import app.home.ads.CategoryLoadCallback;
import app.home.ads.HomeAdCallback;
import app.home.ads.HomeRewardCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.squareup.otto.Subscribe;

public class HomeFragment extends BaseFragment {

    public static final String TAG = HomeFragment.class.getSimpleName();

    //region Fields
    public CategoryAdapter categoryAdapter;
    /**
     * Last user decoded from the "user" preference; null when that preference is empty. It decides
     * whether cvFree is visible.
     */
    public User user;
    public Context context;
    /**
     * Shared by showRewardedAd and the cvFree listener; the listener replaces it when a tap finds
     * it not loaded.
     */
    public RewardedAd rewardedAd;
    //End region Fields

    //region Binding
    @BindView(R.id.cv_free) public MaterialCardView cvFree;
    @BindView(R.id.ll_no_internet) public LinearLayout llNoInternet;
    @BindView(R.id.nv_main) public NestedScrollView nvMain;
    @BindView(R.id.rv_category) public RecyclerView rvCategory;
    @BindView(R.id.pr_category_loading) public ProgressBar prCategoryLoading;
    //End region Binding

    public static void showRewardedAd(HomeFragment fragment) {
        // Shows the fragment's current ad over its activity, as the cvFree listener's loaded
        // branch does. This method does not test isLoaded, so the caller has to know the ad is
        // ready.
        FragmentActivity activity = fragment.getActivity();
        HomeRewardCallback callback = new HomeRewardCallback(fragment);
        fragment.rewardedAd.show(activity, callback);
    }

    /**
     * Each of the two cards plays click_1 and then fades into its screen; any other id matches no
     * case and does nothing.
     */
    @OnClick({R.id.cv_prize_new, R.id.cv_winners})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_prize_new:
                getApp().soundPlayer.play(R.raw.click_1);
                Helpers.startWithFade(getActivity(), new Intent(getActivity(), PrizesActivity.class));
                break;
            case R.id.cv_winners:
                getApp().soundPlayer.play(R.raw.click_1);
                Helpers.startWithFade(getActivity(), new Intent(getActivity(), LatestWinnersActivity.class));
                break;
        }
    }

    /**
     * mv_play_to_win sends mode 30, and any other view (here mv_free) sends 20. For example, a tap
     * on the free card starts CategoryQuizActivity with mode=20.
     */
    @OnClick({R.id.mv_play_to_win, R.id.mv_free})
    public void onQuizCardClicked(View view) {
        Intent intent = new Intent(context, CategoryQuizActivity.class);
        intent.putExtra("mode", view.getId() == R.id.mv_play_to_win ? 30 : 20);
        Helpers.startWithFade((Activity) context, intent);
    }

    /**
     * Valid only while the fragment is attached, because getActivity() returns null otherwise.
     */
    public final App getApp() {
        return (App)this.getActivity().getApplication();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setupViews(View view) {

        // Default "" is treated as no stored user, which leaves user null.
        SharedPreferences sp = getContext().getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("user", "");
        user = TextUtils.isEmpty(json)? null : gson.fromJson(json,User.class);
        // Any exception from AppBus is swallowed so the rest of the view setup still runs.
        try {
            AppBus.getInstance().register(this);
        } catch (Exception ignored){}
        // The list is hidden and the spinner shown before the request goes out; nothing in this
        // method switches them back.
        rvCategory.setVisibility(View.GONE);
        prCategoryLoading.setVisibility(View.VISIBLE);
        ApiClient.getRetrofit(this.getActivity()).create(CategoryService.class).getCategories().enqueue(new CategoryLoadCallback(this));
        // 20-coin rule: 20 or more coins hide the free card and fewer show it. For example, 25
        // gives GONE and 19 gives VISIBLE.
        if (user.mCoins >= 20)
            cvFree.setVisibility(View.GONE);
        else
            cvFree.setVisibility(View.VISIBLE);

        this.setHasOptionsMenu( true);
        this.rewardedAd = this.getApp().createRewardedAd(false);

        cvFree.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A loaded ad is shown at once. Otherwise this tap only swaps in a fresh ad
                    // from createRewardedAd(true) and starts loading it, so it can be shown only
                    // on a later tap that finds it loaded.
                    if(rewardedAd.isLoaded()) {
                        FragmentActivity activity = getActivity();
                        HomeRewardCallback callback = new HomeRewardCallback(HomeFragment.this);
                        rewardedAd.show(activity, callback);
                    }
                    else
                    {
                        rewardedAd = getApp().createRewardedAd(true);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();

                        rewardedAd.loadAd(adRequest, new HomeAdCallback(HomeFragment.this));
                    }
                }
            });
    }

    /**
     * Handles AppBus.UserUpdatedEvent by re-reading the stored user and reapplying the 20-coin
     * rule. It is skipped while getContext() returns null.
     */
    @Subscribe
    public void on(AppBus.UserUpdatedEvent event) {
        if (getContext() != null) {
            SharedPreferences sp = getContext().getSharedPreferences("quizti", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sp.getString("user", "");
            user = TextUtils.isEmpty(json) ? null : gson.fromJson(json, User.class);
            // Same threshold as setupViews, so the card tracks coin changes without recreating the
            // view.
            if (user.mCoins >= 20)
                cvFree.setVisibility(View.GONE);
            else
                cvFree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register in setupViews, so UserUpdatedEvent is no longer delivered to a
        // fragment whose views are gone.
        AppBus.getInstance().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onQuizCardClicked, which casts it to Activity, so the attached context has to be
        // an Activity.
        this.context = context;
    }
}
