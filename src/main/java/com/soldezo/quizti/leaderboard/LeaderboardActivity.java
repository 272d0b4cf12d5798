/*
 * Loads the leaderboard, numbers and completes both rankings, then shows them in weekly and
 * all-time fragments that the tabs swap inside fl_container. loadLeaderboard shows the progress
 * bar; on success, applyRankings edits the response lists in place, fragments are built from those
 * same lists, the weekly tab is selected, and the previous-winners button is enabled when more
 * than two first players are present. firstPlayers is read later by the previous-winners click in
 * the binding class. Tab and menu clicks go through onViewClicked.
 */
package com.soldezo.quizti.leaderboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.LeaderboardItem;
import com.soldezo.quizti.api.models.LeaderboardResponse;
import com.soldezo.quizti.api.models.User;
import app.ads.loaders.LeaderboardService;
import app.base.BaseActivity;
import com.soldezo.quizti.leaderboard.fragments.AllTimeLeaderboardFragment;
import com.soldezo.quizti.leaderboard.fragments.WeeklyLeaderboardFragment;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import java.util.ArrayList;

public class LeaderboardActivity extends BaseActivity {

    @BindView(R.id.fl_alltime)
    public FrameLayout flAlltime;
    @BindView(R.id.fl_week)
    public FrameLayout flWeek;
    @BindView(R.id.pr_loading)
    public ProgressBar prLoading;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.btn_prev_winners)
    public Button btnPrevWinners;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;

    /**
     * Both fragments stay null until a successful load, and showTab passes them straight to
     * replace, so tab switching depends on that load.
     */
    public Fragment allTimeFragment, weeklyFragment;

    /**
     * Set only when the response has at least three first players; the previous-winners click
     * reads indexes 0, 1 and 2.
     */
    public ArrayList<LeaderboardItem> firstPlayers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leaderboard;
    }

    @Override
    public void initData() {
        Helpers.logEvent(this, "leaderboard_open");
        loadLeaderboard();
    }

    /**
     * Type 1 selects the weekly tab and type 2 the all-time tab; any other value changes nothing.
     * The selected tab gets the highlight background and the other tab's background is cleared.
     */
    public final void showTab(int type) {
        if (type == 1) {
            flWeek.setBackgroundResource(R.drawable.bg_leaderboard_selected);
            flAlltime.setBackground(null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment fl_container currently holds, so only one ranking
            // is shown at a time.
            transaction.replace(R.id.fl_container, weeklyFragment);
            transaction.commit();
        } else if (type == 2) {
            flAlltime.setBackgroundResource(R.drawable.bg_leaderboard_selected);
            flWeek.setBackground(null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_container, allTimeFragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        exitHandler.onExit();
    }

    /**
     * Hides the no-connection view and the time tabs and shows the progress bar before enqueueing;
     * the retry button in the binding class calls this same method.
     */
    public final void loadLeaderboard() {
        llNoInternet.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        prLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(LeaderboardService.class, this)
                .getLeaderboard()
                .enqueue(new ApiCallback<LeaderboardResponse>() {
                    @Override
                    public void onStart() {
                        prLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(LeaderboardResponse leaderboardResponse) {
                        // Updates are skipped once the activity is finishing or destroyed, because
                        // the response can arrive after the screen closes.
                        if (!isFinishing() && !isDestroyed()) {
                            // This must run before the fragments are built, since they receive the
                            // same lists it numbers and extends.
                            applyRankings(LeaderboardActivity.this, leaderboardResponse);
                            llTime.setVisibility(View.VISIBLE);
                            weeklyFragment = new WeeklyLeaderboardFragment(leaderboardResponse.mTopWeek);
                            allTimeFragment = new AllTimeLeaderboardFragment(leaderboardResponse.mTopAll);
                            // The weekly tab is shown first after every successful load.
                            showTab(1);
                            // More than two entries means at least three, which matches the three
                            // extras the previous-winners click reads.
                            if (leaderboardResponse.mFirstPlayers.size() > 2) {
                                btnPrevWinners.setEnabled(true);
                                btnPrevWinners.setVisibility(View.VISIBLE);
                                firstPlayers = leaderboardResponse.mFirstPlayers;
                            }
                        }
                    }

                    @Override
                    public void onError(HttpError httpError) {

                    }

                    @Override
                    public void onFinish() {
                        llNoInternet.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The binding class attaches listeners that call this method for these ids; both tabs log the
     * same event name.
     */
    @OnClick({R.id.btn_menu, R.id.fl_alltime, R.id.fl_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_alltime:
                Helpers.logEvent(this, "leaderboard_tab_clicked");
                showTab(2);
                return;
            case R.id.fl_week:
                Helpers.logEvent(this, "leaderboard_tab_clicked");
                showTab(1);
                return;
            case R.id.btn_menu:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    // Numbers both rankings and appends the stored user's own entry when it is not already listed.
    public static void applyRankings(
            LeaderboardActivity leaderboardActivity,
            LeaderboardResponse leaderboardResponse) {

        // The stored user is kept as JSON under the "user" key in the "quizti" preferences; an
        // empty stored value leaves user null.
        int myWeekRank = leaderboardResponse.mMyWeek;
        ArrayList<LeaderboardItem> topWeek = leaderboardResponse.mTopWeek;
        SharedPreferences sharedPreferences = leaderboardActivity
                .getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String userJson = sharedPreferences.getString("user", "");
        User user = null;
        if (!TextUtils.isEmpty(userJson)) {
            user = gson.fromJson(userJson, User.class);
        }
        boolean foundInWeek = false;
        // Each entry gets its 1-based position: a list of 3 is numbered 1, 2, 3. The same pass
        // checks whether the stored user's id appears among the entries.
        for (int i = 0; i < topWeek.size(); i++) {
            topWeek.get(i).mIndex = i + 1;
            if (user.mId == topWeek.get(i).mUser.mId) {
                foundInWeek = true;
            }
        }
        // The user's own entry is appended only when it is absent from the list and the response
        // includes it. It takes the server-reported rank, not the next position: with 10 entries
        // and rank 57, the 11th row shows 57.
        if (!foundInWeek && leaderboardResponse.mMyWeekScore != null) {
            leaderboardResponse.mMyWeekScore.mIndex = myWeekRank;
            topWeek.add(leaderboardResponse.mMyWeekScore);
        }
        // The all-time list follows the same steps, using its own rank and score fields.
        int myAllRank = leaderboardResponse.mMyAll;
        ArrayList<LeaderboardItem> topAll = leaderboardResponse.mTopAll;
        boolean foundInAll = false;
        // Numbering restarts at 1 for the all-time list, independent of the weekly list.
        for (int i = 0; i < topAll.size(); i++) {
            topAll.get(i).mIndex = i + 1;
            if (user.mId == topAll.get(i).mUser.mId) {
                foundInAll = true;
            }
        }
        // It is appended after numbering, so the loop does not overwrite the server-reported rank.
        if (!foundInAll && leaderboardResponse.mMyAllScore != null) {
            leaderboardResponse.mMyAllScore.mIndex = myAllRank;
            topAll.add(leaderboardResponse.mMyAllScore);
        }
    }
}
