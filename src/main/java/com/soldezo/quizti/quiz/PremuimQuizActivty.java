/*
 * Shows a list of premium quizzes. initData registers with the app event bus, creates the adapter
 * and starts loadQuizzes. loadQuizzes requests the quizzes, copies them into the activity's list
 * and the adapter, and attaches the adapter with a layout manager to the RecyclerView. Later
 * quiz-changed events on the bus reload one quiz's stored progress from shared preferences and
 * redraw the list. onDestroy undoes the bus registration made in initData.
 */
package com.soldezo.quizti.quiz;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.api.models.QuizResponse;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.main.fragments.adapters.PremiumQuizAdapter;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.ads.ui.AppBus;
import app.quiz.callbacks.PremiumQuizLayoutManager;

import shared.helpers.Helpers;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PremuimQuizActivty extends BanneredActivity {
    public static final String QUIZ_OPEN = "category_open";
    public PremiumQuizAdapter quizAdapter;
    @BindView(R.id.rv_quiz)
    public RecyclerView rvQuiz;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    /**
     * Quizzes received so far; onQuizChanged searches this list. The adapter holds the same Quiz
     * objects, so replacing mPlayerQuiz here also changes what the adapter shows.
     */
    public ArrayList<Quiz> quizzes = new ArrayList<>();

    // Reloads the stored status and stars of the quiz whose state changed.
    @Subscribe
    public void onQuizChanged(AppBus.QuizChangedEvent holder) {
        int id = holder.value;
        // Before initData creates the adapter there is nothing to redraw, so the event is dropped.
        if (quizAdapter == null) {
            return;
        }
        for (Object object : this.quizzes) {
            if (object instanceof Quiz) {
                Quiz quiz = (Quiz) object;
                if (quiz.mId == id) {
                    PlayerQuiz playerQuiz = new PlayerQuiz();
                    SharedPreferences sp = getSharedPreferences("quizti", MODE_PRIVATE);
                    // Missing keys give STATUS_PENDING and 0 stars, so a quiz with mId 7 and no
                    // saved "quiz_7" entry shows as pending with no stars.
                    int status = sp.getInt("quiz_" + quiz.mId, PlayerQuiz.STATUS_PENDING);
                    sp = getSharedPreferences("quizti", MODE_PRIVATE);
                    int stars = sp.getInt("stars_" + quiz.mId, 0);
                    playerQuiz.mStatus = status;
                    playerQuiz.mStars = stars;
                    quiz.mPlayerQuiz = playerQuiz;
                    // Only the first quiz with a matching id is updated. The whole list is redrawn
                    // because the matching position is not tracked.
                    quizAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish comes before overridePendingTransition so that the fade animations apply to this
        // activity's exit.
        exitHandler.onExit();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
    }

    @Override
    public void initData() {
        // Registered before loading starts so that events posted during the request are received;
        // onDestroy unregisters.
        AppBus.getInstance().register(this);
        quizAdapter = new PremiumQuizAdapter(this);
        quizAdapter.layoutMode = 1;
        Helpers.logEvent(this, QUIZ_OPEN);
        loadQuizzes();
    }

    public void loadQuizzes() {
        // The loading overlay is shown here and hidden again by the callback's onStart.
        this.flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(QuizService.class, this).getPremiumQuizzes().enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                List quizzes = (List) result;
                // Skips all list and view work if the response arrives after the activity started
                // finishing or was destroyed.
                if (!(PremuimQuizActivty.this.isFinishing() || PremuimQuizActivty.this.isDestroyed())) {
                    PremuimQuizActivty.this.quizzes.addAll(quizzes);
                    QuizResponse.loadPlayerQuizzes(PremuimQuizActivty.this, quizzes);
                    PremiumQuizAdapter adapter = quizAdapter;
                    if (adapter.quizzes == null) {
                        adapter.quizzes = new ArrayList<>();
                    }
                    // The adapter's list is cleared before refilling, so it holds only the latest
                    // response.
                    adapter.quizzes.clear();
                    adapter.quizzes.addAll(quizzes);
                    adapter.notifyDataSetChanged();
                    // A new layout manager is built on every successful load and set before the
                    // adapter is attached.
                    PremiumQuizLayoutManager layoutManager = new PremiumQuizLayoutManager(PremuimQuizActivty.this, PremuimQuizActivty.this, 2);
                    rvQuiz.setLayoutManager(layoutManager);
                    rvQuiz.setAdapter(quizAdapter);
                }
            }

            @Override
            public void onError(HttpError error) {
            }

            @Override
            public void onFinish() {
                llNoInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premuim_quiz_activty;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_category_activity;
    }
}
