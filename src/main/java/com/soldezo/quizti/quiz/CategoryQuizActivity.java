package com.soldezo.quizti.quiz;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.api.models.QuizResponse;
import com.soldezo.quizti.base.BanneredActivity;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.ads.ui.AdManager;
import app.ads.ui.EndlessScrollListener;
import app.quiz.callbacks.CategoryNativeAdCollector;
import app.quiz.callbacks.CategoryNativeAdListener;
import app.quiz.callbacks.CategoryScrollListener;
import quiz.list.adapter.QuizListAdapter;

import shared.helpers.Helpers;

import f.h.b.e.a.e_2;
import f.h.b.e.a.v.d_2;
import f.h.b.e.a.v.k_2;
import f.h.b.e.e.s.f_2;
import f.h.b.e.h.a.fb;
import f.h.b.e.h.a.gp2;
import f.h.b.e.h.a.hp2;
import f.h.b.e.h.a.im2;
import f.h.b.e.h.a.in2;
import f.h.b.e.h.a.pl2;
import f.h.b.e.h.a.pm2;
import f.h.b.e.h.a.s5;
import f.h.b.e.h.a.um2;
import f.h.b.e.h.a.wl2;
import f.h.b.e.h.a.y2;

import retrofit2.Call;

import java.util.ArrayList;

/**
 * Lists quizzes for a category (mode 10), all quizzes (20) or premium quizzes (30). It pages
 * through the API as the list scrolls and mixes native ads into the same list.
 */
public class CategoryQuizActivity extends BanneredActivity {

    public static final String TAG = CategoryQuizActivity.class.getSimpleName();
    @BindView
    public RecyclerView rvMessages;
    @BindView
    public TextView tvName;
    @BindView
    public LinearLayout llNoInternet;
    @BindView
    public SwipeRefreshLayout slRefresh;
    @BindView
    public FrameLayout flLoading;

    public Category category;
    public QuizListAdapter adapter;
    public int mode;
    /**
     * Holds both Quiz items and ad objects added by insertAds, so positions here are not quiz
     * counts.
     */
    public ArrayList quizzes;
    /**
     * Next page to request. It starts at 1 and only moves on after a successful response.
     */
    public int page = 1;
    public EndlessScrollListener paginator;
    public boolean reachedEnd = false;
    public boolean loading = false;
    public e_2 adLoader;
    public ArrayList<k_2> nativeAds = new ArrayList<>();

    /**
     * Puts ads after every fourth slot by stepping 4, inserting, then stepping past the new ad.
     * With 12 items and two ads they land at 4 and 9. If a slot is not a Quiz, that ad is skipped
     * but the position still moves on. The loop stops once the next slot would be the last item or
     * beyond. howMany is only logged.
     */
    public void insertAds(int howMany) {
        if (nativeAds.size() <= 0) {
            return;
        }
        int ind = 0;
        for (k_2 nad : nativeAds) {
            Log.i(TAG, "loadNativeAds: AddingAd at:" + ind + " from functioncall " + howMany);
            ind += 4;
            if (ind >= quizzes.size() - 1)
                break;
            //make sure this is after quiz card;
            if (quizzes.get(ind) instanceof Quiz) {
                quizzes.add(ind, nad);
                // A one-item insert notice keeps existing rows where they are instead of rebinding
                // the whole list.
                adapter.notifyItemRangeInserted(ind , 1);
            }

            ind += 1;
        }
    }
    @Override
    public void onBackPressed() {
        exitHandler.handle();
        finish();
        // The fade only applies if it is set right after finish().
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so bus events stop reaching this activity
        // once it is destroyed.
        AdManager.getInstance().unregister(this);
    }

    /**
     * An AdManager bus event reloads from page 1. The reset must match onRefresh so the list,
     * page, reachedEnd and paginator all start over together.
     */
    @Subscribe
    public void quizzChanged(AdManager.Holder holder) {

        quizzes.clear();
        reachedEnd = false;
        rvMessages.getAdapter().notifyDataSetChanged();
        // The scroll listener is rewound to its first page and zero previous items to match the
        // cleared list.
        paginator.currentPage = paginator.startingPageIndex;
        paginator.previousTotalItemCount = 0;
        paginator.loading = true;
        page = 1;
        loadQuizzes();
    }

    @Override
    public void readExtras() {
        // Extras are required. mode must be 10, 20 or 30, and only mode 10 carries a category,
        // sent as JSON.
        mode = getIntent().getExtras().getInt("mode");
        if (mode == 10) {
            category = new Gson().fromJson(getIntent().getExtras().getString("category"), Category.class);
        }
    }

    @Override
    public void initViews() {
        Helpers.logEvent(this, "category_quiz_open");
        AdManager.getInstance().register(this);

        // The adapter receives this same list, so later adds and clears show up in it.
        quizzes = new ArrayList<>();

        if (mode == 10) {
            tvName.setText(category.mName);
        }
        if (mode == 20) {
            tvName.setText(getString(R.string.main_label_quiz));
        }
        if (mode == 30) {
            tvName.setText(getString(R.string.main_label_premium));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        rvMessages.setLayoutManager(layoutManager);
        adapter = new QuizListAdapter(this, quizzes);
        rvMessages.setAdapter(adapter);
        paginator = new CategoryScrollListener(this, layoutManager);
        rvMessages.addOnScrollListener(paginator);
        flLoading.setVisibility(View.VISIBLE);
        loadQuizzes();

        slRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                quizzes.clear();
                reachedEnd = false;
                rvMessages.getAdapter().notifyDataSetChanged();
                paginator.currentPage = paginator.startingPageIndex;
                paginator.previousTotalItemCount = 0;
                paginator.loading = true;
                page = 1;
                loadQuizzes();
            }
        });
    }

    public void loadQuizzes() {
        // Stays true until the callback's onStart runs.
        loading = true;
        llNoInternet.setVisibility(View.GONE);
        adapter.noInternet = false;
        adapter.notifyDataSetChanged();
        // Only modes 10, 20 and 30 build a request. Callers must not reach here with any other
        // mode.
        Call<PaginatedResponse> quizzesRequest = null;
        // 10: category, 20: quizzes, 30: premium
        switch (mode) {
            case 10:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getCategoryQuizzes(category.mId, page);
                break;
            case 20:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getQuizzes(page);
                break;
            case 30:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getPremiumQuizzes(page);
                break;
        }
        quizzesRequest.enqueue(new ApiCallback<PaginatedResponse>() {
            @Override
            public void onSuccess(PaginatedResponse response) {
                // The response may arrive after the activity has closed. In that case no view is
                // touched and page does not move on.
                if (!isFinishing() && !isDestroyed()) {
                    page++;
                    QuizResponse.loadPlayerQuizzes(CategoryQuizActivity.this, response.mItems);
                    quizzes.addAll(response.mItems);

                    // startIndex is where this page's items begin: with 10 already listed and 10
                    // new, it is 10.
                    loadNativeCategoyAds(response.mItems.size(), quizzes.size() - response.mItems.size());

                    rvMessages.getAdapter().notifyDataSetChanged();
                    ((QuizListAdapter) rvMessages.getAdapter()).threshold = response.mMeta.mTotalCount;
                    // Uses <= rather than == so that overshooting the total still marks the end.
                    if (response.mMeta.mTotalCount <= quizzes.size()) {
                        reachedEnd = true;
                    }
                }
            }

            @Override
            public void onError(HttpError error) {

            }

            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
                loading = false;
                slRefresh.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                // While page is still 1 the full-screen no-internet view is used. Later pages show
                // the adapter's inline retry, which calls loadQuizzes again for the same page.
                if (page == 1) {
                    llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    adapter.noInternet = true;
                    adapter.clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadQuizzes();
                        }
                    };
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadNativeCategoyAds(int howMany, int startIndex) {
        // One ad for every four new items, rounded down: 10 items give 2 ads, and fewer than 4
        // give none.
        int adsCount = howMany / 4;
        if (adsCount == 0)
            return;
        Log.i(TAG, "loadNativeAds: forNumItems:" + howMany);
        Log.i(TAG, "loadNativeAds: startsFrom:" + startIndex);
        Log.i(TAG, "loadNativeAds: numAds:" + adsCount);
        App.isTestMode();
        String unitid = getString(R.string.native_quiz_list);
        Helpers.checkNotNull(this, "context cannot be null");
        im2 clientFactory = um2.j.b;
        fb mediationAdapter = new fb();
        in2 builder = (in2) new pm2(clientFactory, this, unitid, mediationAdapter).a(this, false);
        // Called when an unified native ad is loaded.
        CategoryNativeAdCollector adCollector = new CategoryNativeAdCollector(this, howMany, startIndex);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new s5(adCollector));
        } catch (RemoteException e) {
            f_2.c("Failed to add google native ad listener", e);
        }

        CategoryNativeAdListener adListener = new CategoryNativeAdListener(this, howMany, startIndex);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new pl2(adListener));
        } catch (RemoteException e) {
            f_2.c("Failed to set AdListener.", e);
        }

        d_2 options = new d_2.a().a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new y2(options));
        } catch (RemoteException e) {
            f_2.c("Failed to specify native ad options", e);
        }

        e_2 loader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loader = new e_2(this, builder.A1());
        } catch (RemoteException e) {
            f_2.b("Failed to build AdLoader.", e);
            loader = null;
        }
        // Kept in a field. It is null when building failed.
        adLoader = loader;
// Load the Native ad.
        gp2 adRequest = new gp2();
        adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        hp2 request = new hp2(adRequest);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loader.b.a(wl2.a(loader.a, request), adsCount);
        } catch (RemoteException e) {
            f_2.b("Failed to load ads.", e);
        }
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_category_quiz_activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_quiz;
    }
}
