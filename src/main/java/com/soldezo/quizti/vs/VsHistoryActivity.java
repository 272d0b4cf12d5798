/*
 * Shows Vs challenges from the challenge service in a paged vertical list. initData creates the
 * list and adapter together, attaches a HistoryScrollListener that receives this activity, and
 * requests the first page. loadHistoryPage requests the current page, appends the returned items
 * to the shared list, advances to the next page and records when the server's total count has been
 * reached.
 */
package com.soldezo.quizti.vs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.VsChallenge;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.vs.adapter.VsChallengeAdapter;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.VsChallengeService;
import app.ads.ui.EndlessScrollListener;
import app.quiz.shared.vs.HistoryScrollListener;

import java.util.ArrayList;

public class VsHistoryActivity extends BanneredActivity {

    @BindView(R.id.rv_main)
    public RecyclerView rvMain;

    public VsChallengeAdapter adapter;

    public EndlessScrollListener scrollListener;

    public boolean lastPageReached = false;
    public boolean isLoading = false;
    public int page = 1;

    public ArrayList<VsChallenge> challenges;

    @Override
    public void onBackPressed() {
        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with a fade.
        adView.destroy();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initData() {
        challenges = new ArrayList<>();
        // The adapter gets the same list instance that onSuccess appends to, which is why
        // notifyDataSetChanged alone is enough to show new rows.
        adapter = new VsChallengeAdapter(this, challenges);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(layoutManager);

        rvMain.setAdapter(adapter);
        scrollListener = new HistoryScrollListener(this, layoutManager);
        rvMain.addOnScrollListener(scrollListener);

        loadHistoryPage();
    }

    public void loadHistoryPage() {
        VsChallengeService vsChallengeService = ApiClient.createService(VsChallengeService.class, this);
        isLoading = true;
        vsChallengeService.getVsChallenges(page).enqueue(new ApiCallback<PaginatedResponse<VsChallenge>>() {
            @Override
            public void onStart() {
                isLoading = false;
            }

            @Override
            public void onSuccess(PaginatedResponse<VsChallenge> response) {
                // page is advanced only on success, so after an error the next call requests the
                // same page again.
                page++;
                challenges.addAll(response.mItems);
                rvMain.getAdapter().notifyDataSetChanged();
                ((VsChallengeAdapter)rvMain.getAdapter()).threshold = response.mMeta.mTotalCount.intValue();

                // Example: with a total count of 45 and 20 items per page, the list holds 20, then
                // 40, then 45, and the flag is set after the third page.
                if(response.mMeta.mTotalCount.intValue() <= challenges.size()) {
                    lastPageReached = true;
                }
            }

            @Override
            public void onError(HttpError error) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vs_history;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_main_activity;
    }
}
