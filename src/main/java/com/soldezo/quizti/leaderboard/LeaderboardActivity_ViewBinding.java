/*
 * Binds LeaderboardActivity's views and click listeners, keeping each clickable view so unbind can
 * detach its listener. The tabs and the menu button forward to onViewClicked, and retry calls
 * loadLeaderboard. The previous-winners button converts the first three firstPlayers entries to
 * JSON extras and opens PreviousWinnersActivity with a fade. Utils throws whenever a required id
 * is missing or the view has the wrong type. unbind clears everything once; a second call throws
 * IllegalStateException.
 */
package com.soldezo.quizti.leaderboard;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.gson.Gson;

import shared.helpers.Helpers;

public class LeaderboardActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target marks the bindings as active; unbind sets it to null.
     */
    public LeaderboardActivity target;
    public View allTimeTabView;
    public View weekTabView;
    public View prevWinnersButtonView;
    public View menuButtonView;
    public View retryButtonView;

    public LeaderboardActivity_ViewBinding(final LeaderboardActivity target, View source) {
        this.target = target;
        // The description string names both the field and the method, and appears only in the
        // exception message when the view is missing.
        View view = Utils.findRequiredView(source, R.id.fl_alltime, "field 'flAlltime' and method 'onViewClicked'");
        target.flAlltime = Utils.castView(view, R.id.fl_alltime, "field 'flAlltime'", FrameLayout.class);
        this.allTimeTabView = view;
        // The tab listeners pass the clicked view on, so onViewClicked can choose the tab by its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.fl_week, "field 'flWeek' and method 'onViewClicked'");
        target.flWeek = Utils.castView(view2, R.id.fl_week, "field 'flWeek'", FrameLayout.class);
        this.weekTabView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.prLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_prev_winners, "field 'btnPrevWinners' and method 'onViewClicked'");
        target.btnPrevWinners = Utils.castView(view3, R.id.btn_prev_winners, "field 'btnPrevWinners'", Button.class);
        this.prevWinnersButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This reads indexes 0 to 2 of firstPlayers; loadLeaderboard sets that list and
                // shows the button only when it has more than two entries.
                Intent intent = new Intent(target, PreviousWinnersActivity.class);
                // Each entry travels as a JSON string under user_1 to user_3, the keys
                // PreviousWinnersActivity parses back into LeaderboardItem objects.
                intent.putExtra("user_1", new Gson().toJson(target.firstPlayers.get(0)));
                intent.putExtra("user_2", new Gson().toJson(target.firstPlayers.get(1)));
                intent.putExtra("user_3", new Gson().toJson(target.firstPlayers.get(2)));
                // Helpers.startWithFade receives the activity as the starting context along with
                // the prepared intent.
                Helpers.startWithFade(target, intent);
            }
        });
        target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
        // The menu button is bound only for its click; onViewClicked matches btn_menu and calls
        // onBackPressed.
        View view4 = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
        this.menuButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Retry is bound only for its click and reloads the whole leaderboard.
        View view5 = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
        this.retryButtonView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadLeaderboard();
            }
        });
    }

    /**
     * target is nulled first, so a repeated call hits the guard above. Each listener is then
     * removed; the anonymous listeners capture target, so removing them drops those references to
     * the activity.
     */
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.allTimeTabView.setOnClickListener(null);
        this.allTimeTabView = null;
        this.weekTabView.setOnClickListener(null);
        this.weekTabView = null;
        this.prevWinnersButtonView.setOnClickListener(null);
        this.prevWinnersButtonView = null;
        this.menuButtonView.setOnClickListener(null);
        this.menuButtonView = null;
        this.retryButtonView.setOnClickListener(null);
        this.retryButtonView = null;
    }
}
