/*
 * Screen listing prize requests with pull-to-refresh. initData shows the loading overlay, creates
 * the prizeRequests list and gives it to a PrizeRequestAdapter before the first loadPrizeRequests.
 * Later loads, from a swipe or the retry button, replace that list's contents in place and notify
 * the adapter. The callback's onStart clears both the overlay and the swipe spinner, and an empty
 * result shows the empty panel.
 */
package com.soldezo.quizti.prize;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PrizeService;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PrizeRequest;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.prize.adapters.PrizeRequestAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeListActivity extends BanneredActivity {
    @BindView(R.id.btn_menu)
    public MaterialButton btnMenu;
    @BindView(R.id.rv_messages)
    public RecyclerView rvMessages;
    @BindView(R.id.sl_refresh)
    public SwipeRefreshLayout slRefresh;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.fl_empty)
    public FrameLayout flEmpty;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    /**
     * The same instance the adapter holds. It is cleared and refilled rather than reassigned, so
     * the adapter sees every reload.
     */
    public ArrayList<PrizeRequest> prizeRequests;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prize_list;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_my_prize_activity;
    }

    @Override
    public void initData() {
        flLoading.setVisibility(View.VISIBLE);
        prizeRequests = new ArrayList<>();
        rvMessages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached before any data arrives, so the list starts empty until the
        // first success.
        rvMessages.setAdapter(new PrizeRequestAdapter(prizeRequests, this));
        // A pull-to-refresh runs the same load as the first one.
        slRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MyPrizeListActivity.this.loadPrizeRequests();
            }
        });
        loadPrizeRequests();
    }

    public final void loadPrizeRequests() {
        // Hidden at the start of each load so an earlier empty result does not linger; success
        // shows it again only for zero items.
        flEmpty.setVisibility(View.GONE);
        PrizeService prizeService = ApiClient.createService(PrizeService.class, this);
        prizeService.getPrizeRequests().enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                List<PrizeRequest> requests = (List<PrizeRequest>) data;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Clearing before addAll means a reload replaces the rows instead of appending;
                // for example, 3 old and 2 new requests leave 2.
                prizeRequests.clear();
                prizeRequests.addAll(requests);

                if (prizeRequests.size() == 0)
                    flEmpty.setVisibility(View.VISIBLE);

                // notifyDataSetChanged redraws every row because the whole list contents were
                // replaced.
                rvMessages.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(HttpError error) {

            }

            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
                // Stops the swipe spinner for refreshes started by pulling; it has no visible
                // effect when no refresh is showing.
                slRefresh.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                // Shows the no-internet panel; the retry button in the generated binding hides it
                // before calling loadPrizeRequests.
                llNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Fades replace the default exit animation, set right after finish so they apply to this
        // exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
