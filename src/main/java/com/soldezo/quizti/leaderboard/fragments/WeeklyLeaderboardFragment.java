/*
 * Shows the weekly leaderboard from a list passed to its constructor. getLayoutId names
 * fragment_weekly_leaderboard, whose views fill the @BindView fields. setupViews then either lists
 * the entries through LeaderboardListAdapter or shows the empty message. It switches tvEmpty and
 * nvMain together, so exactly one of them is visible.
 */
package com.soldezo.quizti.leaderboard.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.LeaderboardItem;
import com.soldezo.quizti.leaderboard.adapters.LeaderboardListAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class WeeklyLeaderboardFragment extends BaseFragment {

    @BindView(R.id.img_player_2)
    public ImageView imgPlayer2;
    @BindView(R.id.tv_name_2)
    public TextView tvName2;
    @BindView(R.id.tv_points_2)
    public TextView tvPoints2;
    @BindView(R.id.img_player_1)
    public ImageView imgPlayer1;
    @BindView(R.id.tv_name_1)
    public TextView tvName1;
    @BindView(R.id.tv_points_1)
    public TextView tvPoints1;
    @BindView(R.id.img_player_3)
    public ImageView imgPlayer3;
    @BindView(R.id.tv_name_3)
    public TextView tvName3;
    @BindView(R.id.tv_points_3)
    public TextView tvPoints3;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.nv_main)
    public View nvMain;
    /**
     * Weekly entries for this screen. Only setupViews reads them.
     */
    public ArrayList<LeaderboardItem> items;

    public WeeklyLeaderboardFragment(ArrayList<LeaderboardItem> items) {
        this.items = items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weekly_leaderboard;
    }

    @Override
    public void setupViews(View view) {
        // Ten entries is the minimum. For example, 9 entries show the empty text and hide the list
        // container, while 10 or more show the list.
        if (items.size() >= 10) {
            tvEmpty.setVisibility(View.GONE);
            nvMain.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // The adapter gets its own list, so later additions or removals on items do not change
            // what it shows. The LeaderboardItem objects themselves are still shared.
            ArrayList<LeaderboardItem> itemsCopy = new ArrayList<>(items);

            // getActivity supplies the context the adapter uses for inflating rows, reading
            // preferences and loading images.
            LeaderboardListAdapter listAdapter = new LeaderboardListAdapter(getActivity(), itemsCopy);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(listAdapter);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            nvMain.setVisibility(View.GONE);
        }
    }
}
