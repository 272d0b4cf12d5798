/*
 * Runs the home screen. initData first checks the app's files directory, and if that check fails
 * it shows a blocking dialog that reports the path to the server and finishes. Otherwise it loads
 * the stored user JSON from the "quizti" preferences, may ask for a country, installs
 * HomeFragment, registers the FCM token and topic, wires navigation and joins AppBus.
 * UserUpdatedEvent rereads the same JSON so the top bar follows later changes. onBackPressed
 * either confirms exit or, until the user has rated or closed it, shows a rating dialog. The user
 * field is shared by initData, the bus handler and updateProfileViews, which dereferences it, so
 * it must be set first.
 */
package com.soldezo.quizti.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.Utils.AwsmRatingDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.menu.MenuActivity;
import com.soldezo.quizti.profile.ProfileActivity;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbb20.CountryCodePicker;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.WelraDexService;
import app.ads.loaders.PlayerService;
import app.home.callbacks.CountryPickClickListener;
import app.home.callbacks.WelraDexCallback;
import app.home.callbacks.DismissClickListener;
import app.home.callbacks.ReferralCallback;
import app.home.callbacks.SubscribeCallback;
import app.ads.ui.AppBus;
import app.ads.ui.RatingCancelClickListener;
import app.ads.ui.RatingChangeListener;
import app.ads.ui.RatingNoClickListener;
import app.ads.ui.RatingLaterClickListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Home screen that hosts HomeFragment and shows the stored user's profile and counts. It registers
 * with AppBus at the end of initData and unregisters in onDestroy.
 */
public class MainActivity extends BanneredActivity {
    /**
     * Log tag for the device id line written in initData.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * These views are filled by MainActivity_ViewBinding, so they are null until binding runs and
     * again after unbind.
     */
    @BindView(R.id.btn_menu) public MaterialButton btnMenu;
    @BindView(R.id.img_profile) public ImageView imgProfile;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.cl_top_bar) public View clTopBar;
    @BindView(R.id.tv_points) public TextView tvPoints;
    @BindView(R.id.tv_gems) public TextView tvGems;
    @BindView(R.id.tv_coins) public TextView tvCoins;

    /**
     * Assigned only when initData passes the path check; onDestroy treats non-null as proof that
     * AppBus registration happened.
     */
    public Fragment homeFragment;
    /**
     * Snapshot deserialized from the "user" preference; it is replaced on every UserUpdatedEvent
     * and never written back here.
     */
    public User user;

    @Override
    public int getLayoutId() { return R.layout.activity_main; }

    @Override
    public void initViews() { }

    @Subscribe
    public void on(AppBus.UserUpdatedEvent event){
        // The event carries no data, so whoever posts it must have saved the new JSON first; an
        // empty string leaves user null.
        SharedPreferences preferences = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson jsonParser = new Gson();
        String userJson = preferences.getString("user", "");
        user = TextUtils.isEmpty(userJson) ? null : jsonParser.fromJson(userJson, User.class);
        updateProfileViews();
    }

    @Override
    public void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("quizti", MODE_PRIVATE);
        // Stays false until the rating dialog's close button or any rating change stores true, so
        // the rating prompt returns on every back press until then.
        boolean neverRate = preferences.getBoolean("never_rate", false);
        if (neverRate) {
            AwsmDialog dialog = new AwsmDialog(this);
            dialog.message = getString(R.string.exit_confirmation);
            dialog.cancelable = true;
            dialog.showClose = true;
            dialog.showCancel = true;
            dialog.showOk = true;
            // Only OK leaves the app; the cancel and close listeners add nothing beyond what
            // AwsmDialog itself does.
            dialog.okListener = v -> finish();
            dialog.cancelListener = v -> {
            };
            dialog.closeListener = v -> {
            };
            dialog.show();
        } else {
            AwsmRatingDialog ratingDialog = new AwsmRatingDialog(this);
            ratingDialog.closeListener = v -> {
                SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
                // commit() writes synchronously, so the flag is on disk before anything else runs.
                prefs.edit().putBoolean("never_rate", true).commit();
            };
            ratingDialog.okListener = v -> finish();
            ratingDialog.cancelListener = v -> {
            };
            ratingDialog.ratingChangeListener = (ratingBar, rating, fromUser) -> {
                SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
                prefs.edit().putBoolean("never_rate", true).commit();
                // Ratings above 3, for example 3.5 or 4, open the store listing; 3 or below only
                // show a thank-you; both paths finish the activity.
                if (rating > 3) {
                    String appPackageName = getPackageName();
                    try {
                        // A market: URI needs an installed store app; when none can handle it,
                        // ActivityNotFoundException falls back to the web listing for the same
                        // package id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    finish();
                } else {
                    Toast.makeText(this, R.string.rate_thanku, Toast.LENGTH_SHORT).show();
                    finish();
                }
            };
            // Show the rating dialog only while its activity is still alive
            Activity activity = ratingDialog.activity;
            if (activity != null && !activity.isDestroyed() && !ratingDialog.activity.isFinishing()) {
                // The dialog is built here: ButterKnife.bind fills btnClose, frOk, btnCancel and
                // ratingBar, so it must run before those fields are used below.
                View dialogView = LayoutInflater.from(ratingDialog.activity).inflate(R.layout.dialog_awsm_rate, null, false);
                ratingDialog.dialog = new Dialog(ratingDialog.activity, R.style.Theme_Transparent_Dialog);
                ratingDialog.dialog.setContentView(dialogView);
                // Back presses and outside taps cannot close it, so only its buttons and rating
                // bar end it.
                ratingDialog.dialog.setCancelable(false);
                ButterKnife.bind(ratingDialog, dialogView);
                ratingDialog.btnClose.setVisibility(View.VISIBLE);
                // Each listener class receives the whole ratingDialog, giving it access to the
                // listeners assigned above.
                ratingDialog.btnClose.setOnClickListener(new RatingNoClickListener(ratingDialog));
                ratingDialog.frOk.setVisibility(View.VISIBLE);
                ratingDialog.btnOk.setOnClickListener(new RatingLaterClickListener(ratingDialog));
                ratingDialog.frCancel.setVisibility(View.VISIBLE);
                ratingDialog.btnCancel.setOnClickListener(new RatingCancelClickListener(ratingDialog));
                ratingDialog.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingDialog));
                ratingDialog.dialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the AppBus registration made at the end of initData.
        // (the data folder check returns before it, and before the home fragment is made)
        if (homeFragment != null)
        AppBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause runs 600 ms later through a Handler on the main looper, and nothing here
        // cancels it.
        new Handler().postDelayed(() ->
                getApp().soundPlayer.pause(), 600);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on Home, the theme music paused in onPause plays again
        getApp().soundPlayer.play();
    }

    @Override
    public void initData() {
        // Only continue when the app runs from its expected data directory
        if (!getFilesDir().getAbsolutePath().contains("user/0") && !getFilesDir().getAbsolutePath().equals("/data/data/com.soldezo.quizti/files")) {
            // A path such as /data/user/10/com.soldezo.quizti/files neither contains "user/0" nor
            // equals the fixed path, so it lands here.
            AwsmDialog dialog = new AwsmDialog(this);
            dialog.message = getString(R.string.config_validate_path);
            dialog.showOk = true;
            // Not cancelable and without a close button, so OK is the only way out.
            dialog.cancelable = false;
            dialog.showClose = false;
            dialog.okText = getString(R.string.yes);
            dialog.okListener = v -> {
                // The path is reported without waiting: both callbacks are empty and finish() runs
                // right after enqueue.
                ApiClient.createService(PlayerService.class, this)
                        .updateFilepath(getFilesDir().getAbsolutePath())
                        .enqueue(new ApiCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean response) {
                            }

                            @Override
                            public void onError(HttpError error) {
                            }
                        });
                finish();
            };
            dialog.show();
            // Returning here skips all setup below, including the fragment, the listeners and the
            // AppBus registration.
            return;
        }

        // Same read as in the bus handler; an empty string gives a null user.
        SharedPreferences preferences = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson jsonParser = new Gson();
        String userJson = preferences.getString("user", "");
        user = TextUtils.isEmpty(userJson) ? null : jsonParser.fromJson(userJson, User.class);
        // An empty country opens the picker, but setup continues below, so the home screen loads
        // behind the dialog.
        if (TextUtils.isEmpty(user.mCountry)) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_country, null, false);
            CountryCodePicker ccp = dialogView.findViewById(R.id.ccp);
            View btnClose = dialogView.findViewById(R.id.btn_close);
            View btnOk = dialogView.findViewById(R.id.btn_ok);
            Dialog dialog = new Dialog(this, R.style.Theme_Transparent_Dialog);
            dialog.setContentView(dialogView);
            dialog.show();
            // The listener classes get the activity, the dialog and, for OK, the picker to read
            // the chosen country from.
            btnClose.setOnClickListener(new DismissClickListener(this, dialog));
            btnOk.setOnClickListener(new CountryPickClickListener(this, dialog, ccp));
        }
        homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit() is asynchronous, so the fragment attaches after initData returns.
        transaction.replace(R.id.fl_container, homeFragment);
        transaction.commit();
        WelraDexService welraDexService = ApiClient.createService(WelraDexService.class, this);
        welraDexService.addWelraDex().enqueue(new WelraDexCallback(this));
        // The device id is logged and later sent along with the push token.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i(TAG, "updateFirebaseToken: " + androidId);
        // The listener is tied to this activity so it is dropped when the activity stops. Empty
        // tokens are ignored, and the user is reread so the token is sent only when a user is
        // stored.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, result -> {
            String newToken = result.getToken();
            if (TextUtils.isEmpty(newToken))
                return;
            SharedPreferences pref = getSharedPreferences("quizti", MODE_PRIVATE);
            Gson storedUserParser = new Gson();
            String storedUserJson = pref.getString("user", "");
            User user = TextUtils.isEmpty(storedUserJson) ? null : storedUserParser.fromJson(storedUserJson, User.class);
            if (user != null) {
                PlayerService service = ApiClient.createService(PlayerService.class, this);
                service.updateFcmToken(newToken, androidId, Helpers.getDeviceName()).enqueue(new ReferralCallback(this));
            }
        });
        // Subscribe to the "all" topic
        Task<Void> task = FirebaseMessaging.getInstance().subscribeToTopic("all");
        SubscribeCallback callback = new SubscribeCallback(this);
        // Runs on the main thread, and only if the subscription succeeds.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
        // Needs user to be non-null, which the country check above already assumed.
        updateProfileViews();
        // Starts the music here as well as in onResume.
        getApp().soundPlayer.play();
        btnMenu.setOnClickListener(v -> Helpers.startWithFade(this, new Intent(this, MenuActivity.class)));
        tvName.setOnClickListener(v -> Helpers.startWithFade(this, new Intent(this, ProfileActivity.class)));
        imgProfile.setOnClickListener(v -> Helpers.startWithFade(this, new Intent(this, ProfileActivity.class)));
        // Registered last, so on() cannot fire before the views, listeners and user are set.
        AppBus.getInstance().register(this);

    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_main_activity;
    }

    /**
     * Fills the top bar: Glide loads the image with a centre crop and a 30-second timeout; the
     * name shows only its first word, e.g. "Sam Lee" becomes "Sam"; counts become text by string
     * concatenation.
     */
    public final void updateProfileViews() {
        Glide.with(this)
                .load(user.mImage)
                .apply(new RequestOptions().centerCrop()).timeout(30000).into(imgProfile);
        tvName.setText(user.mName.contains(" ") ? user.mName.split(" ")[0] : user.mName);
        tvCoins.setText(user.mCoins + "");
        tvGems.setText(user.mGems + "");
        tvPoints.setText(user.mPoints + "");
    }
}
