/*
 * Runs sign-in through Google or Facebook and then logs the player in with the game server. A
 * button tap shows the loading overlay and starts the provider's own sign-in screen. Its result
 * comes back through onActivityResult: request code 1000 is handled as Google, and any other code
 * goes to the Facebook CallbackManager, which calls the FacebookCallback registered in initData.
 * Both paths end in loginWithProvider. It upgrades a stored guest user through loginAfterGuest, or
 * else does a fresh login that stores the returned User in the "quizti" preferences and restarts
 * at SplashActivity.
 */
package com.soldezo.quizti.login;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.profile.dialog.EditTextPopup;
import com.soldezo.quizti.splash.SplashActivity;
import com.facebook.FacebookActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.base.BaseActivity;
import app.login.LoginCallback;
import app.login.LoginNameListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    public static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.tv_sign_later)
    public TextView tvSignLater;

    //google
    public GoogleSignInClient googleSignInClient;

    //facebook
    public CallbackManager callbackManager;

    /**
     * Taken from the "show_sign_later" intent extra; when it is false, the option to continue
     * without a social account is hidden.
     */
    public boolean showSignLater;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // A missing extra defaults to true, so the sign-later option shows unless the caller turns
        // it off.
        showSignLater = intent.getBooleanExtra("show_sign_later", true);
    }

    @Override
    public void initData() {
        Helpers.logEvent(this, "login_open");

        // Relies on initViews having already read the flag; if initData ran first, the option
        // would always stay visible.
        if (!showSignLater)
            tvSignLater.setVisibility(View.GONE);

        // Google sign-in options for the server client id
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // Kept in a field because signInGoogle builds its intent from it and onActivityResult
        // signs out of it after a successful sign-in.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);

        // This manager only fires facebookCallback if onActivityResult passes it the activity
        // results; the else branch there does that for every request code other than 1000.
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {

            @Override
            public void onError(FacebookException error) {
                // Once the activity is finishing, the result is dropped so that no view is touched
                // and no server login starts.
                if (LoginActivity.this.isFinishing()) {
                    return;
                }
                LoginActivity.this.flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(LoginResult result) {
                if (LoginActivity.this.isFinishing()) {
                    return;
                }
                Log.i("kkk", "onSuccess: " + result.getAccessToken().getUserId());
                // The Facebook user id serves as the social id and the access token as the token,
                // matching the argument order Google uses below.
                loginWithProvider(result.getAccessToken().getUserId(), "facebook", result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // A cancelled login leaves the screen usable, as a failed one does
                LoginActivity.this.flLoading.setVisibility(View.GONE);
            }
        };
        // register the login callback under the login request code
        loginManager.registerCallback(callbackManager, facebookCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code signInGoogle passes to startActivityForResult, so these two
        // values must stay equal.
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the Google sign-in fails or is cancelled; the
                // catch then hides the overlay so the buttons can be used again.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.i("kkk", "handleSignInResult: " + account.getDisplayName());
                Log.i("kkk", "handleSignInResult: " + account.getEmail());
                Log.i("kkk", "handleSignInResult: " + account.getFamilyName());
                Log.i("kkk", "handleSignInResult: " + account.getId());
                // The Google account id and its ID token are sent; the token is present because
                // the options requested an ID token.
                loginWithProvider(account.getId(), "google", account.getIdToken());
                googleSignInClient.signOut();
                Log.i("kkk", "handleSignInResult: ");
            } catch (ApiException e) {
                e.printStackTrace();
                Log.i("kkkk", "signInResult:failed code=" + e.getStatusCode());
                flLoading.setVisibility(View.GONE);
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static entry point that only forwards to the given activity's loginWithProvider.
     */
    public static void startLogin(LoginActivity activity, String socialId, String socialType, String idToken) {
        activity.loginWithProvider(socialId, socialType, idToken);
    }

    /**
     * Looks for a stored User to choose between upgrading a guest account and a fresh login; a
     * missing or empty "user" entry counts as no user.
     */
    public final void loginWithProvider(String socialId, String socialType, String idToken) {
        SharedPreferences sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPrefs.getString("user", "");
        User savedUser = TextUtils.isEmpty(json) ? null : gson.fromJson(json, User.class);
        // With a stored user, the guest account is linked through loginAfterGuest and
        // LoginCallback handles the reply; otherwise requestLogin sends the device's ANDROID_ID
        // with a new login.
        if (savedUser != null)
            ApiClient.createService(PlayerService.class, LoginActivity.this)
                    .loginAfterGuest(idToken, socialId, socialType).enqueue(new LoginCallback(this, socialId, socialType, idToken));
        else
            requestLogin(socialId, socialType, idToken);
    }

    public void requestLogin(String socialId, String socialType, String idToken) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.createService(PlayerService.class, LoginActivity.this)
                .login(idToken, socialId, socialType, androidId)
                .enqueue(new ApiCallback<User>() {
                    @Override
                    public void onSuccess(User response) {
                        User user = response;
                        SharedPreferences sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        // Every stored key is wiped first so nothing from an earlier session
                        // survives; commit blocks until the clear is written, before the new user
                        // is saved.
                        sharedPrefs.edit().clear().commit();

                        sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        Log.i(HomeFragment.TAG, "interceptUser: ");
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("user", gson.toJson(user));
                        editor.apply();
                        // The app restarts at the splash screen with no transition animation, and
                        // this screen is finished so Back cannot return to it.
                        startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                        overridePendingTransition(0, 0);
                        Helpers.logEvent(LoginActivity.this, "login_complete");
                        finish();
                    }

                    @Override
                    public void onStart() {
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        Helpers.showNoInternet(LoginActivity.this);
                    }

                    @Override
                    public void onError(HttpError error) {
                        // Shows the server's message in a dialog: close and cancel both just
                        // finish this screen, while OK first opens a help page in a browser and
                        // then finishes.
                        AwsmDialog dialog = new AwsmDialog(LoginActivity.this);
                        dialog.message = error.mMessage;
                        dialog.okText = "\u062d\u0633\u0646\u0627";
                        dialog.showClose = true;
                        dialog.showOk = true;
                        dialog.showCancel = true;
                        dialog.closeListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        };
                        dialog.cancelListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        };
                        dialog.okListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse("https://help.example/faq.html")));
                                finish();
                            }
                        };
                        dialog.show();
                    }
                });
    }

    /**
     * Bound by LoginActivity_ViewBinding to the Google, Facebook and sign-later views; it tells
     * them apart by view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_facebook:
                Log.i(TAG, "onViewClicked: facebook");
                // The overlay shows until a provider result arrives; the error, cancel and failure
                // handlers are what hide it again.
                flLoading.setVisibility(View.VISIBLE);
                signInFacebook();
                break;
            case R.id.btn_google:
                Log.i(TAG, "onViewClicked: google");

                flLoading.setVisibility(View.VISIBLE);
                signInGoogle();
                break;
            case R.id.tv_sign_later:
                // Guest path: asks for a display name in a popup, and LoginNameListener handles
                // what is entered.
                new EditTextPopup("", this.getString(R.string.login_name), this.getString(R.string.profile_name), new LoginNameListener(LoginActivity.this)).show(LoginActivity.this);

                break;
        }
    }

    @Override
    public void onEmptyViewClicked(View view) {
        super.onEmptyViewClicked(view);
    }

    private void signInGoogle() {
        Intent intent = googleSignInClient.getSignInIntent();
        // The result returns to onActivityResult under code 1000.
        startActivityForResult(intent, 1000);
    }

    private void signInFacebook() {
        Log.i(TAG, "signInFacebook: ");
        LoginManager loginManager = LoginManager.getInstance();
        // Only the email read permission is asked for; the outcome reaches facebookCallback
        // through onActivityResult and callbackManager.
        List<String> permissions = Arrays.asList("email");
        loginManager.logInWithReadPermissions(this, permissions);
    }
}
