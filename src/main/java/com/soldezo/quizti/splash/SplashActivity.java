/*
 * Runs the launch screen. It starts dynamic-link resolution, acts on notification extras that open
 * a link, a store page or a social page, and sends users with no saved profile to LoginActivity.
 * For a signed-in user it requests the splash config, stores each returned quiz status, and may
 * stop at a path check or an update dialog before it shows or skips an app-open ad. The ad
 * callbacks reach this class through AdStateListener because the config handler registers it as
 * the app-open manager's loader.
 */
package com.soldezo.quizti.splash;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AppOpenManager;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.ConfigResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.honorlist.HonorListActivity;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.prize.MyPrizeListActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.base.BaseActivity;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.ads.ui.AppBus;
import app.ads.ui.AdStateListener;
import app.ads.ui.AppOpenAdListener;
import app.splash.SplashDynamicLinkListener;
import app.splash.SplashNavClickListener;
import app.splash.SplashOptionalStoreClickListener;
import app.splash.SplashCloseClickListener;
import app.splash.SplashStartClickListener;
import app.splash.SplashStoreClickListener;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class SplashActivity extends BaseActivity implements AdStateListener {

    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Parsed from the "user" preference in initData; null means no profile is stored.
     */
    public User currentUser;

    @BindView(R.id.pr_load)
    public ProgressBar prLoad;
    @BindView(R.id.animation_view)
    public LottieAnimationView lottieAnimationView;

    // The next screen opens once three events are counted: animation end, config response and ad result
    public int loadCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onAdClosed() {
        // Each completion callback repeats the same count-and-check, so whichever event arrives
        // last builds the next intent and finishes; earlier events only show the progress bar.
        loadCount++;
        if (loadCount >= 3) {
            Helpers.startWithFade(this, resolveNextIntent());
            finish();
        } else {
            prLoad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed() {
        // Also called directly from the config handler when no ad is ready, so a skipped ad still
        // counts as the ad event.
        loadCount++;
        if (loadCount >= 3) {
            Helpers.startWithFade(this, resolveNextIntent());
            finish();
        } else {
            prLoad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void initData() {

        // Resolve a pending dynamic link, either from the intent data or from parcelled link data
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Intent launchIntent = getIntent();
        dynamicLinks.getDynamicLink(launchIntent).addOnSuccessListener(this, new SplashDynamicLinkListener(this));

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                loadCount++;
                if (loadCount >= 3) {
                    Helpers.startWithFade(SplashActivity.this, resolveNextIntent());
                    finish();
                } else {
                    prLoad.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Notification extras are acted on before the login check, so a link, store or page
        // request opens even for a user who is then sent to sign in.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String type = getIntent().getExtras().getString("type");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "link":
                        // The "link" extra is used as given; the browsable category limits the
                        // target to activities that accept links opened from a browser.
                        Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().getString("link")));
                        linkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(linkIntent);
                        break;
                    case "app":
                        String app = getIntent().getExtras().getString("app");
                        try {
                            // The market scheme targets the store app; when no activity handles
                            // it, the web store page for the same package id is opened instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app)));
                        }
                        break;
                    case "fb":
                        String fb;
                        // An empty or missing "fb" extra falls back to the built-in page id.
                        if (TextUtils.isEmpty(getIntent().getStringExtra("fb"))) {
                            fb = "123456789012345";
                        } else {
                            fb = getIntent().getStringExtra("fb");
                        }
                        try {
                            // getPackageInfo throws when that package is not installed, which
                            // jumps to the catch and opens the web page instead of the app scheme.
                            PackageManager pm = this.getPackageManager(); pm.getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
                            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + fb))); //Trys to make intent with FB's URI
                        } catch (Exception e) {
                            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + fb))); //catches and opens a url to the desired page
                        }
                        break;
                }
            }
        }
        // An empty string means no stored user; otherwise the JSON is read back into a User with
        // Gson.
        String userJson = getSharedPreferences("quizti", MODE_PRIVATE).getString("user", "");
        currentUser = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, User.class);
        // Without a user the config request is never sent, so loadCount cannot reach three and
        // only the login screen opens.
        if (currentUser == null) {
            prLoad.setVisibility(View.GONE);
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
            return;
        }
        // firstOpen is true only on the first launch that gets this far, because is_opened is
        // committed before the request is sent; every later launch sends false.
        boolean firstOpen = true;
        if (getSharedPreferences("quizti", MODE_PRIVATE).getBoolean("is_opened", false) != true) {
            getSharedPreferences("quizti", MODE_PRIVATE).edit().putBoolean("is_opened", true).commit();
        } else {
            firstOpen = false;
        }
        prLoad.setVisibility(View.VISIBLE);

        ApiClient.createService(PlayerService.class, this)
                .getSplash(firstOpen)
                .enqueue(new SplashCallback() {

                    @Override
                    public void onSuccess(ConfigResponse value) {
                        // Refuse to run from an unexpected app data directory
                        if (value.mValidateFilePath == 1
                                && !getFilesDir().getAbsolutePath().contains("user/0")
                                && !getFilesDir().getAbsolutePath().equals("/data/data/com.soldezo.quizti/files")) {
                            AwsmDialog dialog = new AwsmDialog(SplashActivity.this);
                            dialog.message = getString(R.string.config_validate_path);
                            dialog.showOk = true;
                            dialog.cancelable = false;
                            dialog.showClose = false;
                            dialog.okText = getString(R.string.yes);
                            dialog.okListener = new SplashStartClickListener(this);
                            dialog.show();
                            return;
                        }

                        // Quiz statuses are saved before the update checks, so they are stored
                        // even when an update dialog then stops the flow.
                        for (PlayerQuiz playerQuiz : value.playerQuizzes) {
                            saveQuizStatus(SplashActivity.this, playerQuiz);
                        }

                        // A mForceUpdate above 200100, for example 200101, shows a non-cancelable
                        // dialog whose two buttons go to the given listeners, and the early return
                        // leaves the config event uncounted.
                        if (200100 < value.mForceUpdate) {
                            AwsmDialog dialog = new AwsmDialog(SplashActivity.this);
                            dialog.message = getString(R.string.config_force_update);
                            dialog.showOk = true;
                            dialog.showCancel = true;
                            dialog.cancelable = false;
                            dialog.showClose = false;
                            dialog.okText = getString(R.string.config_go_store);
                            dialog.cancelListener = new SplashCloseClickListener(this);
                            dialog.okListener = new SplashStoreClickListener(this);
                            dialog.show();
                            return;
                        }

                        // The optional check uses the same threshold against mCurrentVersion and
                        // is reached only when the forced check passed; it also returns before
                        // counting, so what follows is left to the dialog's listeners.
                        if (200100 < value.mCurrentVersion) {
                            AwsmDialog dialog = new AwsmDialog(SplashActivity.this);
                            dialog.message = getString(R.string.config_optional_update);
                            dialog.showOk = true;
                            dialog.showCancel = true;
                            dialog.showClose = false;
                            dialog.cancelable = false;
                            dialog.okText = getString(R.string.config_go_store);
                            dialog.cancelListener = new SplashNavClickListener(this);
                            dialog.okListener = new SplashOptionalStoreClickListener(this);
                            dialog.show();
                            return;
                        }

                        // Set before the ad branch so that both the ad callbacks and the direct
                        // onAdFailed call below reach this activity.
                        getApp().appOpenManager.loader = SplashActivity.this;

                        // An ad is shown only when no app-open ad is already on screen and the
                        // manager reports one loaded; the manager's current activity hosts it.
                        if (!AppOpenManager.isShowingAd && getApp().appOpenManager.isAdAvailable()) {
                            Log.d("AppOpenManager", "Will show ad.");
                            AppOpenAdListener appOpenAdListener = new AppOpenAdListener(getApp().appOpenManager);

                            AppOpenAd appOpenAd = getApp().appOpenManager.appOpenAd;
                            Activity activity = getApp().appOpenManager.currentActivity;
                            appOpenAd.show(activity, appOpenAdListener);
                        } else {
                            // When no ad can be shown, onAdFailed counts the ad event at once, and
                            // loadAd is asked to fetch another ad.
                            getApp().appOpenManager.loader.onAdFailed();
                            Log.d("AppOpenManager", "Can not show ad.");

                            getApp().appOpenManager.loadAd();
                        }

                        // The config event itself is counted here. On the no-ad path this handler
                        // raises loadCount twice: if the animation has already ended (1),
                        // onAdFailed makes 2 and this makes 3, so navigation happens right here.
                        loadCount++;
                        if (loadCount >= 3) {
                            Helpers.startWithFade(SplashActivity.this, resolveNextIntent());
                            finish();
                        }
                    }

                    @Override
                    public void onError(HttpError error) {

                    }

                    @Override
                    public void onFinish() {
                        // Starts MainActivity directly, without checking loadCount.
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                });

    }

    /**
     * Static access to resolveNextIntent for callers that hold only the activity.
     */
    public static Intent getNextIntent(SplashActivity splash) {
        return splash.resolveNextIntent();
    }

    public final Intent resolveNextIntent() {
        // Every call starts MainActivity with a fade before the notification type is read, so a
        // returned intent, once the caller starts it, opens after MainActivity.
        Helpers.startWithFade(this, new Intent(this, MainActivity.class));
        if (getIntent() != null && getIntent().getExtras() != null) {
            String type = getIntent().getExtras().getString("type");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "new_quiz":
                        Intent intent = new Intent(SplashActivity.this, QuizFirstReportActivity.class);
                        // quiz_id arrives as a string extra and is passed on as the int extra
                        // "quiz"; a missing or non-numeric value throws NumberFormatException.
                        intent.putExtra("quiz", Integer.parseInt(getIntent().getExtras().getString("quiz_id")));
                        return intent;
                    case "reject_prize":
                    case "accept_prize":
                        return new Intent(this, MyPrizeListActivity.class);
                    // open_app needs nothing beyond MainActivity, so it breaks out to the null
                    // return.
                    case "open_app":

                        break;
                    case "message":
                        return new Intent(this, MessagesActivity.class);
                    case "honor":
                        return new Intent(this, HonorListActivity.class);
                    case "redeem":
                        // redeem only refreshes the stored user from the profile call and then
                        // reaches the null return; the preference is written later, when the
                        // response arrives.
                        ApiClient.createService(PlayerService.class, this)
                                .getProfile()
                                .enqueue(new ApiCallback<User>() {
                                    @Override
                                    public void onSuccess(User value) {

                                        SharedPreferences.Editor editor = getSharedPreferences("quizti", Context.MODE_PRIVATE).edit();
                                        Log.i(HomeFragment.TAG, "interceptUser");
                                        editor.putString("user", new Gson().toJson(value));
                                        editor.commit();
                                    }

                                    @Override
                                    public void onError(HttpError error) {

                                    }
                                });
                }
            }
        }
        // Reached for open_app, redeem, an unknown type or missing extras.
        return null;
    }

    // Stores the quiz status (and stars, if any) in preferences and announces the change
    public static void saveQuizStatus(SplashActivity activity, PlayerQuiz playerQuiz) {
        Log.i(TAG, "saveQuizStatus source6: ");
        SharedPreferences.Editor editor = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE).edit();
        int quizId = playerQuiz.mQuizId;
        int status = playerQuiz.mStatus;
        Log.i(HomeFragment.TAG, "saveQuizStatus: " + status);
        // Status is stored per quiz: quiz 7 goes under "quiz_7" and its stars under "stars_7".
        editor.putInt("quiz_" + quizId, status);
        editor.commit();
        // Posted after the commit, so subscribers that read preferences see the new status.
        AppBus.getInstance().post(new AppBus.QuizChangedEvent(quizId));
        // Stars are optional; when present they use a second editor and a second event for the
        // same quiz id, so subscribers can receive two events for one quiz.
        if (playerQuiz.mStars != null) {
            SharedPreferences.Editor starsEditor = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE).edit();
            starsEditor.putInt("stars_" + quizId, playerQuiz.mStars);
            starsEditor.commit();
            AppBus.getInstance().post(new AppBus.QuizChangedEvent(quizId));
        }
    }

    // Named so the dialog listeners can reach the activity through the callback they are built in
    public abstract class SplashCallback extends ApiCallback<ConfigResponse> {
        public final SplashActivity activity = SplashActivity.this;
    }
}
