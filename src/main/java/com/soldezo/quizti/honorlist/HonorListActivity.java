/*
 * Shows a two-column grid of honors fetched from the honor service. initData logs an open event,
 * attaches an adapter to the shared honors list and starts the request. The success callback adds
 * the returned entries to that list and rebuilds the adapter, or shows the empty text when nothing
 * came back. The loading, empty and no-connection views are switched around each request.
 * HonorListActivity_ViewBinding assigns the view fields and wires the menu and retry buttons.
 */
package com.soldezo.quizti.honorlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import com.soldezo.quizti.api.models.Honor;
import com.soldezo.quizti.api.models.HttpError;
import app.ads.loaders.HonorService;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.honorlist.adapters.HonorAdapter;
import com.google.android.material.button.MaterialButton;

import shared.helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

public class HonorListActivity extends BanneredActivity {

    @BindView(R.id.btn_menu)
    public MaterialButton btnMenu;
    @BindView(R.id.rv_honor)
    public RecyclerView rvHonor;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;

    /**
     * The adapter holds this same list reference, so entries appended here are what the grid draws
     * once the adapter is rebuilt.
     */
    public List<Honor> honors = new ArrayList<>();

    /**
     * The exit handler runs before finish, and the default transition is then replaced with a fade
     * for the closing animation.
     */
    @Override
    public void onBackPressed() {
        exitHandler.onExit();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_honor_list;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_honorlist_activity;
    }

    @Override
    public void initData() {
        Helpers.logEvent(this, "honor_list_open");
        // The adapter is attached here while the list is still empty, so the grid exists before
        // any response arrives.
        setupRecyclerView();
        loadHonors();
    }

    /**
     * Clears the empty and no-connection views and shows the loading overlay before enqueueing;
     * the retry button in the binding class calls this same method.
     */
    public void loadHonors() {
        llNoInternet.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(HonorService.class, this)
                .getHonors()
                .enqueue(new ApiCallback<List<Honor>>() {

                    @Override
                    public void onStart() {
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(List<Honor> honors) {
                        // The response can arrive after the screen has started closing; returning
                        // here keeps the callback from touching views of a finishing or destroyed
                        // activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // A null list and an empty list both count as no honors and show the empty
                        // text.
                        if (honors != null && honors.size() > 0) {
                            HonorListActivity.this.honors.addAll(honors);
                            // The adapter and layout manager are rebuilt over the same list so the
                            // grid picks up the appended items.
                            setupRecyclerView();
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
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
     * Each call builds a new adapter over the shared list; with a span of 2, five honors fill
     * three rows and the last row has a single cell.
     */
    public void setupRecyclerView() {
        rvHonor.setAdapter(new HonorAdapter(honors, HonorListActivity.this));
        rvHonor.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
