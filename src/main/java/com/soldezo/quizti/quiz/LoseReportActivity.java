/*
 * Shows the result screen for a lost or finished quiz. At start it reads the quiz id and display
 * options from the intent, plays a lose sound after half a second, fetches the quiz details and
 * preloads a rewarded ad. When the details arrive, the player's status is saved under a per-quiz
 * key, a quiz-changed event is posted on AppBus, and the title, sentence and score line are filled
 * in. The retry-play button shows a rewarded ad, the retry button fetches again, and home leaves,
 * sometimes through an interstitial. The field rewardedAd is first assigned in initData, so a
 * retry-play click before that would dereference null.
 */
package com.soldezo.quizti.quiz;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuestion;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.button.MaterialButton;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.ads.ui.AppBus;
import app.quiz.callbacks.LoseReportAdAdapter;
import app.quiz.callbacks.LoseReportRewardListener;

public class LoseReportActivity extends BanneredActivity {
  @BindView(R.id.ll_no_internet)
  public LinearLayout llNoInternet;
  @BindView(R.id.iv_emojie)
  public ImageView ivEmojie;
  @BindView(R.id.tv_compliment_sentence)
  public TextView tvComplimentSentence;
  @BindView(R.id.tv_extra)
  public TextView tvExtra;
  @BindView(R.id.cl_retry)
  public ConstraintLayout clRetry;
  @BindView(R.id.btn_home)
  public MaterialButton btnHome;
  @BindView(R.id.tv_home)
  public TextView tvHome;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.cl_home)
  public ConstraintLayout clHome;
  @BindView(R.id.ll_btns)
  public LinearLayout llBtns;
  @BindView(R.id.ll_details)
  public LinearLayout llDetails;
  @BindView(R.id.fl_loading)
  public FrameLayout flLoading;
  @BindView(R.id.cl_main)
  public ConstraintLayout clMain;

  /**
   * Null until the first successful fetch, because only onSuccess assigns it.
   */
  public Quiz          quiz;
  /**
   * Read from the "quiz" extra, which gives 0 when the extra is absent; every fetch in loadQuiz
   * uses it.
   */
  public int quizId;
  /**
   * Defaults to true. It picks which score text is shown, and when it is false onBackPressed may
   * show an interstitial.
   */
  public boolean showHighestScore;
  /**
   * An empty value, which is also the default, makes the screen fall back to the server's funny
   * sentence.
   */
  public String sentence;
  /**
   * Replaced by a new instance whenever retry-play finds it not loaded.
   */
  public RewardedAd rewardedAd;

  @Override
  public int getLayoutId() {
    return R.layout.activity_lose_report;
  }

  @Override
  public int getBannerStringId() {
    return R.string.banner_lose_activity;
  }

  /**
   * Called by the debounced listeners that the view binding attaches to these three ids.
   */
  @OnClick({ R.id.btn_home, R.id.btn_retry_play, R.id.btn_retry })
  public void onViewClicked(View view) {
    switch (view.getId()) {

      // Branches on rewardedAd.isLoaded(). When true, the held ad is shown at once. Otherwise a new ad is
      // created and loaded behind the loading overlay.
      case R.id.btn_retry_play:
        Log.i(HomeFragment.TAG, "onViewClicked: Retrying");
        Log.i(HomeFragment.TAG, "onViewClicked: Retrying" +rewardedAd.isLoaded());
        if(rewardedAd.isLoaded()){
          LoseReportRewardListener reportRewardListener = new LoseReportRewardListener(this);
          rewardedAd.show(this, reportRewardListener);
        }
        else {
          flLoading.setVisibility(View.VISIBLE);
          // The new ad replaces the preloaded one in the field, and the load callback shows
          // whatever the field holds when loading completes.
          rewardedAd = getApp().createRewardedAd(true);
          rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
              Log.i(HomeFragment.TAG, "onRewardedAdFailedToLoad: 1");
              flLoading.setVisibility(View.GONE);
              // Handle the error.
              Toast.makeText(LoseReportActivity.this, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG)
                      .show();
            }

            @Override
            public void onRewardedAdLoaded() {
              Log.i(HomeFragment.TAG, "onRewardedAdLoaded: 1");
              flLoading.setVisibility(View.GONE);
              LoseReportRewardListener reportRewardListener = new LoseReportRewardListener(LoseReportActivity.this);
              rewardedAd.show(LoseReportActivity.this, reportRewardListener);
            }
          });

        }
        break;
      // Runs the same fetch as at start, which first resets the panels to the loading state.
      case R.id.btn_retry:
        loadQuiz();
        break;
      // Routed through onBackPressed so that the interstitial rule also applies to this button.
      case R.id.btn_home:
        onBackPressed();
        break;
    }
  }
  @Override
  public void initViews() {
    // getExtras() must be non-null here, or this line throws.
    quizId = getIntent().getExtras().getInt("quiz");
    showHighestScore = getIntent().getExtras().getBoolean("show_highest_score", true);
    sentence = getIntent().getExtras().getString("sentence", "");
  }

  @Override
  public void initData() {
    // Portrait is requested on every API level except 26 (Android O).
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // Handler() binds to the current thread's looper, so the sound plays on that thread 500 ms
    // later.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getApp().soundPlayer.play(R.raw.lose_quiz);
      }
    }, 500);

    loadQuiz();
    // Preloaded at start so that a later retry-play click can show it without waiting.
    rewardedAd = getApp().createRewardedAd(false);
    rewardedAd.loadAd(new AdRequest.Builder().build(), new LoseReportAdAdapter(this));
  }

  public final void loadQuiz() {
    llDetails.setVisibility(View.GONE);
    flLoading.setVisibility(View.VISIBLE);
    llNoInternet.setVisibility(View.GONE);

    // The three view changes above run before the request is enqueued, so the loading overlay
    // shows while it is pending.
    QuizService service = ApiClient.createService(QuizService.class, this);
    service.getQuizDetails(quizId).enqueue(new ApiCallback<Quiz>() {
      @Override
      public void onSuccess(Quiz response) {
        // Drops the response if the activity is going away, so the views are not touched after
        // teardown.
        if (isFinishing() || isDestroyed()) return;
        quiz = response;

        Log.i(HomeFragment.TAG, "saveQuizStatus source1: ");
        SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
        int id = quiz.mId;
        int status = response.mPlayerQuiz.mStatus;
        Log.i(HomeFragment.TAG, "saveQuizStatus: " + status);
        // The status is keyed per quiz, for example id 12 gives "quiz_12". commit() writes
        // synchronously before the AppBus post.
        prefs.edit().putInt("quiz_" + id, status).commit();
        AppBus.getInstance().post(new AppBus.QuizChangedEvent(id));

        for (PlayerQuestion question : quiz.mPlayerQuestion)
          if (question.mIsCorrect != null)
            question.mIsCorrect.intValue();

        llDetails.setVisibility(View.VISIBLE);
        flLoading.setVisibility(View.GONE);
        tvTitle.setText(quiz.mName);
        // For example, an empty sentence extra shows mPlayerQuiz.mFunnySentence instead.
        tvComplimentSentence.setText(TextUtils.isEmpty(sentence) ? quiz.mPlayerQuiz.mFunnySentence : sentence);
        if (showHighestScore)
          tvExtra.setText(String.format(getString(R.string.quiz_final_answered_questions_highest), quiz.countCorrectAnswers(),
                                        quiz.mNumQuestion));
        else
          tvExtra.setText(String.format(getString(R.string.quiz_final_answered_questions_lose),
                                        quiz.countCorrectAnswers(),
                                        quiz.mNumQuestion, quiz.mPlayerQuiz.mCoins * -1));
        // The retry panel appears only for the finished and in-progress statuses; for any other
        // status the score line is hidden too.
        if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_IN_PROGRESS) {
          clRetry.setVisibility(View.VISIBLE);
        } else {
          clRetry.setVisibility(View.GONE);
          tvExtra.setVisibility(View.GONE);
        }
      }

      @Override
      public void onError(HttpError error) {

      }

      @Override
      public void onFinish() {
        // Reveals the no-internet panel, which loadQuiz hides again on the next attempt.
        llNoInternet.setVisibility(View.VISIBLE);
      }

      @Override
      public void onStart() {
        // Hides the loading overlay that loadQuiz showed.
        flLoading.setVisibility(View.GONE);
      }

    });
  }


  /**
   * finish() runs whether or not the interstitial is shown, and then fades the activity out.
   */
  @Override
  public void onBackPressed() {
    // The interstitial is used only on the lose path and when interstitialAd.isLoaded() is true. Its
    // listener's onAdClosed() requests a replacement ad.
    if (getApp().interstitialAd.isLoaded() && !showHighestScore) {
      // A new listener replaces the previous one on every qualifying back press.
      getApp().interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
          getApp().interstitialAd.loadAd(new AdRequest.Builder().build());
        }
      });
      getApp().interstitialAd.show();
    }
    finish();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override
  public void onDestroy() {
    // Stops the sound that initData started.
    super.onDestroy();

    getApp().soundPlayer.stop();
  }


}
