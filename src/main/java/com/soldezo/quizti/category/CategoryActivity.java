/*
 * Shows quiz categories in a two-column grid with a banner ad. initData logs "category_open" and
 * starts loadCategories, which asks CategoryService for the list and fills the RecyclerView
 * through the ApiCallback hooks. The menu button goes back with a fade transition. The retry
 * button hides the no-internet panel and calls loadCategories again.
 */
package com.soldezo.quizti.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.category.adapters.CategoryAdapter;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.CategoryService;

import shared.helpers.Helpers;

import java.util.List;

public class CategoryActivity extends BanneredActivity {

    @BindView(R.id.rv_category)
    public RecyclerView rvCategory;

    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;


    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish plus overridePendingTransition swaps the default exit animation for a fade-out.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    @Override
    public void initData() {
        // Every time initData runs, one "category_open" event is logged before the request.
        Helpers.logEvent(this, "category_open");
        loadCategories();
    }

    /**
     * Each call sends a fresh request and, if it succeeds, installs a new adapter and layout
     * manager, so a retry replaces any earlier list.
     */
    public void loadCategories() {
        flLoading.setVisibility(View.VISIBLE);

        CategoryService service = ApiClient.createService(CategoryService.class, this);

        service.getCategories().enqueue(new ApiCallback<List<Category>>() {
            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Category> response) {

                // The callback may arrive after the user has left the screen; returning here keeps
                // the views of a closing or destroyed activity untouched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                CategoryAdapter categoryAdapter = new CategoryAdapter(CategoryActivity.this,
                        response);
                // The span count of 2 lays the categories out two per row.
                GridLayoutManager layoutManager = new GridLayoutManager(CategoryActivity.this, 2);
                rvCategory.setLayoutManager(layoutManager);
                rvCategory.setAdapter(categoryAdapter);
            }

            @Override
            public void onError(HttpError e) {

            }

            @Override
            public void onFinish() {
                llNoInternet.setVisibility(View.VISIBLE);
            }
        });

    }

    @OnClick(R.id.btn_menu)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public int getBannerStringId() {
        // Supplies the category screen's ad unit to BanneredActivity.
        return R.string.banner_category_activity;
    }

    @OnClick(R.id.btn_retry)
    public void onRetryClicked() {
        llNoInternet.setVisibility(View.GONE);
        loadCategories();
    }
}
