/*
 * Lists quizzes page by page in one of three modes chosen by the starting intent: one category,
 * free quizzes or paid quizzes. initViews reads the mode (and, for mode 10, the category);
 * initData then sets the title, wires the adapter, scroll paginator and pull-to-refresh, registers
 * on AppBus and requests page 1. Each successful page is appended to the shared quizzes list and
 * followed by a native ad request sized to that page. insertAds places ads from nativeAds into the
 * same list, raising adapter.offset so counts can exclude them. Refresh and QuizChangedEvent both
 * clear the list and paginator state and reload from page 1.
 */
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
import app.ads.ui.AppBus;
import app.ads.ui.EndlessScrollListener;
import app.quiz.callbacks.CategoryNativeAdCollector;
import app.quiz.callbacks.CategoryNativeAdListener;
import app.quiz.callbacks.CategoryScrollListener;
import quiz.list.adapter.QuizListAdapter;

import shared.helpers.Helpers;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import retrofit2.Call;

import java.util.ArrayList;

public class CategoryQuizActivity extends BanneredActivity {

    public static final String TAG = CategoryQuizActivity.class.getSimpleName();
    @BindView(R.id.rv_messages)
    public RecyclerView rvMessages;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    @BindView(R.id.sl_refresh)
    public SwipeRefreshLayout slRefresh;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    public Category category;
    public QuizListAdapter adapter;
    /**
     * Set once in initViews and read by initData for the title and by loadQuizzes for the
     * endpoint; loadQuizzes builds no request for values other than 10, 20 or 30.
     */
    public int mode;
    /**
     * Raw type because it holds both Quiz items and UnifiedNativeAd entries; the adapter is built
     * on this same instance, so it is cleared and refilled, never replaced.
     */
    public ArrayList quizzes;
    /**
     * Next page to request; it only grows after a successful page, so a failed load retries the
     * same page.
     */
    public int page = 1;
    public EndlessScrollListener paginator;
    /**
     * Set once the quiz count, ads excluded, reaches the server's total; reset by refresh and
     * quizChanged.
     */
    public boolean reachedEnd = false;
    /**
     * True from the start of loadQuizzes until the callback's onStart.
     */
    public boolean loading = false;
    public AdLoader adLoader;
    public ArrayList<UnifiedNativeAd> nativeAds = new ArrayList<>();

    /**
     * Puts ads after every fourth slot by stepping 4, inserting, then stepping past the new ad.
     * With 12 items and two ads they land at 4 and 9. If a slot is not a Quiz, that ad is skipped
     * but the position still moves on. The loop stops once the next slot would be the last item or
     * beyond. startIndex is only logged.
     */
    public void insertAds(int startIndex) {
        if (nativeAds.size() <= 0) {
            return;
        }
        int position = 0;
        for (UnifiedNativeAd nativeAd : nativeAds) {
            Log.i(TAG, "loadNativeAds: AddingAd at:" + position + " from functioncall " + startIndex);
            position += 4;
            // Stopping at size - 1 keeps an ad from becoming the last row; with 5 items the first
            // slot, 4, already ends the loop.
            if (position >= quizzes.size() - 1)
                break;
            //make sure this is after quiz card;
            if (quizzes.get(position) instanceof Quiz) {
                quizzes.add(position, nativeAd);
                // offset counts the ads in quizzes, which onSuccess subtracts when comparing
                // against the server total.
                adapter.offset++;
                adapter.notifyItemRangeInserted(position , 1);
            }

            position += 1;
        }
    }
    @Override
    public void onBackPressed() {
        exitHandler.onExit();
        finish();
        // The fade is applied right after finish so it replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so bus events stop reaching this activity
        // once it is destroyed.
        AppBus.getInstance().unregister(this);
    }

    /**
     * An AppBus event reloads from page 1. The reset must match onRefresh so the list,
     * page, reachedEnd and paginator all start over together.
     */
    @Subscribe
    public void quizChanged(AppBus.QuizChangedEvent holder) {

        quizzes.clear();
        reachedEnd = false;
        adapter.offset = 0;
        rvMessages.getAdapter().notifyDataSetChanged();
        paginator.currentPage = paginator.startingPageIndex;
        paginator.previousTotalItemCount = 0;
        paginator.loading = true;
        page = 1;
        loadQuizzes();
    }

    @Override
    public void initViews() {
        // Requires extras on the starting intent; without them getExtras returns null and this
        // line throws.
        mode = getIntent().getExtras().getInt("mode");
        if (mode == 10) {
            // The category arrives as JSON and is parsed with Gson; in other modes category stays
            // null and is never read.
            category = new Gson().fromJson(getIntent().getExtras().getString("category"), Category.class);
        }
    }

    @Override
    public void initData() {
        Helpers.logEvent(this, "category_quiz_open");
        // Registered before the first load so a QuizChangedEvent can restart the list at any time.
        AppBus.getInstance().register(this);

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

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMessages.setLayoutManager(layoutManager);
        adapter = new QuizListAdapter(this, quizzes);
        rvMessages.setAdapter(adapter);
        // The same listener instance lives as long as the activity, so reloads reset its page
        // fields by hand rather than replacing it.
        paginator = new CategoryScrollListener(this, layoutManager);
        rvMessages.addOnScrollListener(paginator);
        // The full-screen spinner covers the first load; the callback's onStart hides it.
        flLoading.setVisibility(View.VISIBLE);
        loadQuizzes();

        // Same reset as quizChanged; if the paging state grows, both must change together.
        slRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                quizzes.clear();
                reachedEnd = false;
                adapter.offset = 0;
                rvMessages.getAdapter().notifyDataSetChanged();
                paginator.currentPage = paginator.startingPageIndex;
                paginator.previousTotalItemCount = 0;
                paginator.loading = true;
                page = 1;
                loadQuizzes();
            }
        });
    }

    /**
     * Requests the current page for the active mode. The no-internet view and the adapter's inline
     * error are hidden first, so each attempt starts with no error shown.
     */
    public void loadQuizzes() {
        loading = true;
        llNoInternet.setVisibility(View.GONE);
        adapter.noInternet = false;
        adapter.notifyDataSetChanged();
        Call quizzesRequest = null;
        // 10: category, 20: quizzes, 30: premium
        switch (mode) {
            case 10:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getCategoryQuizzes(category.mId, page);
                break;
            case 20:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getFreeQuizzes(page);
                break;
            case 30:
                quizzesRequest = ApiClient.createService(QuizService.class, this).getPaidQuizzes(page);
                break;
        }
        quizzesRequest.enqueue(new ApiCallback<PaginatedResponse>() {
            @Override
            public void onSuccess(PaginatedResponse response) {
                // Results arriving after the activity is finishing or destroyed are dropped, and
                // page is then not advanced.
                if (!isFinishing() && !isDestroyed()) {
                    page++;
                    QuizResponse.loadPlayerQuizzes(CategoryQuizActivity.this, response.mItems);
                    quizzes.addAll(response.mItems);

                    // startIndex is the list size before this page: with 10 items held and 8 new
                    // ones, ads are requested for 8 items starting at 10, which gives 2 ads.
                    loadNativeCategoryAds(response.mItems.size(), quizzes.size() - response.mItems.size());

                    rvMessages.getAdapter().notifyDataSetChanged();
                    ((QuizListAdapter) rvMessages.getAdapter()).threshold = response.mMeta.mTotalCount.intValue();
                    // Ads are left out through offset: a total of 20 with 22 entries, 2 of them
                    // ads, gives 20 <= 20, so no further pages are expected.
                    if (response.mMeta.mTotalCount <= quizzes.size() - adapter.offset) {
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
                // page is still 1 only if no page has loaded yet, so the full-screen no-internet
                // view shows; otherwise the adapter shows an inline error whose click calls
                // loadQuizzes for the same page.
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

    private void loadNativeCategoryAds(int howMany, int startIndex) {
        // Integer division gives one ad per four items: 10 items ask for 2 ads, and fewer than 4
        // ask for none and return early.
        int adsCount = howMany / 4;
        if (adsCount == 0)
            return;
        Log.i(TAG, "loadNativeAds: forNumItems:" + howMany);
        Log.i(TAG, "loadNativeAds: startsFrom:" + startIndex);
        Log.i(TAG, "loadNativeAds: numAds:" + adsCount);
        App.isTestMode();
        // The ad unit id comes from a string resource.
        String unitId = getString(R.string.native_quiz_list);
        AdLoader.Builder builder = new AdLoader.Builder(this, unitId);
        // Called when an unified native ad is loaded.
        CategoryNativeAdCollector adCollector = new CategoryNativeAdCollector(this, howMany, startIndex);
        builder.forUnifiedNativeAd(adCollector);

        // The collector and the listener both receive this page's howMany and startIndex.
        CategoryNativeAdListener adListener = new CategoryNativeAdListener(this, howMany, startIndex);
        builder.withAdListener(adListener);

        NativeAdOptions options = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(options);

        AdLoader loader;
        loader = builder.build();
        // Kept in a field.
        adLoader = loader;
// Load the Native ad.
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Asks for up to adsCount ads in this single request.
        loader.loadAds(request, adsCount);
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
