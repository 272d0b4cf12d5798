/*
 * Screen listing recent prize winners. initData starts loadWinners, which shows the loading
 * overlay and requests the list from PrizeService through ApiClient. The ApiCallback hides the
 * overlay in onStart, and on success appends the result to winners and attaches a fresh
 * WinnerAdapter. The retry button wired in the generated binding hides the no-internet panel and
 * calls loadWinners again.
 */
package com.soldezo.quizti.prize;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PrizeService;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Winner;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.prize.adapters.WinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LatestWinnersActivity extends BanneredActivity {
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.rv_winners)
    public RecyclerView rvWinners;
    /**
     * Grows across loads, because each success appends with addAll and nothing clears it.
     */
    public List<Winner> winners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_latest_winners;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_winners_activity;
    }


    @Override
    public void initData() {
        loadWinners();
    }

    public void loadWinners() {
        flLoading.setVisibility(View.VISIBLE);
        PrizeService service = ApiClient.createService(PrizeService.class, this);
        service.getWinners().enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                List<Winner> newWinners = (List<Winner>) data;
                // A response can arrive after the activity has started closing; the view updates
                // are then skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                winners.addAll(newWinners);
                // Each success attaches a new adapter and layout manager instead of notifying an
                // existing adapter.
                rvWinners.setAdapter(new WinnerAdapter(winners, LatestWinnersActivity.this));
                rvWinners.setLayoutManager(new LinearLayoutManager(LatestWinnersActivity.this, LinearLayoutManager.VERTICAL, false));
            }

            @Override
            public void onError(HttpError error) {

            }

            @Override
            public void onStart() {
                // Hides the overlay that loadWinners made visible before sending the request.
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // Reveals the no-internet panel, which the retry button hides again before
                // reloading.
                llNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Replaces the default exit animation with fades; it is called right after finish so it
        // applies to this exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
