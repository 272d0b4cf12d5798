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
import com.facebook.login.a0;
import com.facebook.login.d0;
import com.facebook.login.e0;
import com.facebook.login.g0;
import com.facebook.login.h0;
import com.facebook.login.j0;
import com.facebook.login.o;
import com.facebook.login.r;
import com.facebook.login.z;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d.x.t;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.base.BaseActivity;
import app.login.LoginCallback;
import app.login.LoginEmailListener;

import f.f.b0;
import f.f.f0;
import f.h.b.e.b.a.d.d.i_2;
import f.h.b.e.e.n.d_2;
import f.h.b.e.e.s.f_2;
import f.h.f.j_2;

import j.m.e_2;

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
    public f.h.b.e.b.a.d.b googleSignInClient;

    //facebook
    public b0 callbackManager;

    public boolean showSignLater;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        showSignLater = intent.getBooleanExtra("show_sign_later", true);
    }

    @Override
    public void initData() {
        t.b(this, "login_open");

        if (!showSignLater)
            tvSignLater.setVisibility(View.GONE);

        // Google sign-in options for the server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        new HashSet<>();
        new HashMap<>();
        t.a(defaultOptions);
        ArrayList defaultScopes = defaultOptions.c;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean serverAuthCodeRequested = defaultOptions.f;
        boolean forceCodeForRefreshToken = defaultOptions.g;
        String serverClientId = defaultOptions.h;
        Account account = defaultOptions.d_4;
        String hostedDomain = defaultOptions.i;
        Map<Integer, f.h.b.e.b.a.d.d.a> extensions = GoogleSignInOptions.a(defaultOptions.j);
        String logSessionId = defaultOptions.k;
        t.c("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        t.a(serverClientId == null || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                (Object) "two different server client ids provided");
        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, scopeList, account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);
        t.a(googleSignInOptions);

        googleSignInClient = new f.h.b.e.b.a.d.b(this, googleSignInOptions);

        callbackManager = new com.facebook.internal.t();

        e0 login = e0.f_3.a();
        f.f.d0<g0> facebookCallback = new f.f.d0<g0>() {

            @Override
            public void a(f0 error) {
                if (LoginActivity.this.isFinishing()) {
                    return;
                }
                LoginActivity.this.flLoading.setVisibility(View.GONE);
            }

            @Override
            public void a(g0 result) {
                if (LoginActivity.this.isFinishing()) {
                    return;
                }
                Log.i("kkk", "onSuccess: " + result.Code.e);
                loginWithProvider(result.Code.e, "facebook", result.Code.b);
            }

            @Override
            public void a() {
            }
        };
        if (!(callbackManager instanceof com.facebook.internal.t)) {
            throw new f0("Unexpected CallbackManager, please use the provided Factory.");
        }
        // register the login callback under the login request code
        com.facebook.internal.t callbackManagerImpl = (com.facebook.internal.t) callbackManager;
        int loginRequestCode = com.facebook.internal.t.c_2.Login.g();
        com.facebook.login.l_2 loginCallback = new com.facebook.login.l_2(login, facebookCallback);
        callbackManagerImpl.a.put(loginRequestCode, loginCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            f.h.b.e.m.i_2<GoogleSignInAccount> task;
            f.h.b.e.b.a.d.c_2 signInResult = i_2.a(data);
            GoogleSignInAccount googleSignInAccount = signInResult.c;
            if (signInResult.b.i() && googleSignInAccount != null) {
                task = f_2.d(googleSignInAccount);
            } else {
                task = f_2.a(t.a(signInResult.b));
            }
            try {
                GoogleSignInAccount googleSignInAccount1 = task.a(f.h.b.e.e.n.b.class);
                Log.i("kkk", "handleSignInResult: " + googleSignInAccount1.f_3);
                Log.i("kkk", "handleSignInResult: " + googleSignInAccount1.e);
                Log.i("kkk", "handleSignInResult: " + googleSignInAccount1.m);
                Log.i("kkk", "handleSignInResult: " + googleSignInAccount1.d_4);
                loginWithProvider(googleSignInAccount1.c, "google", googleSignInAccount1.d_4);
                d_2 apiClient = googleSignInClient.g;
                i_2.a(apiClient, apiClient.a(), false);
                Log.i("kkk", "handleSignInResult: ");
            } catch (f.h.b.e.e.n.b e) {
                e.printStackTrace();
                Log.i("kkkk", "signInResult:failed code=" + e.b.c);
                flLoading.setVisibility(View.GONE);
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void startLogin(LoginActivity activity, String email, String name, String id) {
        activity.loginWithProvider(email, name, id);
    }

    public final void loginWithProvider(String email, String name, String id) {
        SharedPreferences sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
        j_2 gson = new j_2();
        String json = sharedPrefs.getString("user", "");
        User savedUser = TextUtils.isEmpty(json) ? null : gson.a(json, User.class);
        if (savedUser != null)
            ApiClient.createService(PlayerService.class, LoginActivity.this)
                    .loginAfterGuest(id, email, name).a(new LoginCallback(this, email, name, id));
        else
            requestLogin(email, name, id);
    }

    public void requestLogin(String email, String name, String id) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.createService(PlayerService.class, LoginActivity.this)
                .login(id, email, name, androidId)
                .a(new ApiCallback<User>() {
                    @Override
                    public void onSuccess(User response) {
                        User user = response;
                        SharedPreferences sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        j_2 gson = new j_2();
                        sharedPrefs.edit().clear().commit();

                        sharedPrefs = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        Log.i(HomeFragment.TAG, "interceptUser: ");
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("user", gson.a(user));
                        editor.apply();
                        startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                        overridePendingTransition(0, 0);
                        t.b(LoginActivity.this, "login_complete");
                        finish();
                    }

                    @Override
                    public void onStart() {
                        flLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        t.c(LoginActivity.this);
                    }

                    @Override
                    public void onError(HttpError error) {
                        AwsmDialog dialog = new AwsmDialog(LoginActivity.this);
                        dialog.message = error.mMessage;
                        dialog.okText = "\u062d\u0633\u0646\u0627";
                        dialog.closeVisible = true;
                        dialog.okVisible = true;
                        dialog.cancelVisible = true;
                        dialog.onCloseListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        };
                        dialog.onCloseListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        };
                        dialog.onOkListener = new View.OnClickListener() {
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

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_facebook:
                Log.i(TAG, "onViewClicked: facebook");
                flLoading.setVisibility(View.VISIBLE);
                signInFacebook();
                break;
            case R.id.btn_google:
                Log.i(TAG, "onViewClicked: google");

                flLoading.setVisibility(View.VISIBLE);
                signInGoogle();
                break;
            case R.id.tv_sign_later:
                new EditTextPopup("", this.getString(R.string.login_name), this.getString(R.string.profile_name), new LoginEmailListener(LoginActivity.this)).show(LoginActivity.this);

                break;
        }
    }

    @Override
    public void onEmptyViewClicked(View view) {
        super.onEmptyViewClicked(view);
    }

    private void signInGoogle() {
        f.h.b.e.b.a.d.b client = googleSignInClient;
        Context context = client.a_4;
        Intent intent;
        switch (f.h.b.e.b.a.d.i_2.a_4[client.b() - 1]) {
            case 1: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                i_2.a.a("getFallbackSignInIntent()");
                intent = i_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = i_2.a(context, (GoogleSignInOptions) client.c);
                break;
            default: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                i_2.a.a("getNoImplementationSignInIntent()");
                intent = i_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        startActivityForResult(intent, 1000);
    }

    private void signInFacebook() {
        Log.i(TAG, "signInFacebook: ");
        e0 login = e0.f_3.a();
        List<String> permissions = Arrays.asList("email");
        com.facebook.login.b0 loginConfig = new com.facebook.login.b0(permissions, null, 2);
        Log.w(e0.h,
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        o codeChallengeMethod = o.S256;
        String codeChallenge;
        try {
            codeChallenge = j0.a(loginConfig.c, codeChallengeMethod);
        } catch (f0 e) {
            codeChallengeMethod = o.PLAIN;
            codeChallenge = loginConfig.c;
        }
        z loginBehavior = login.a_4;
        Set<String> permissionSet = e_2.e(loginConfig.a_4);
        r defaultAudience = login.b_3;
        String authType = login.d_4;
        String applicationId = f.f.j0.b();
        String authId = UUID.randomUUID().toString();
        h0 targetApp = login.e;
        String nonce = loginConfig.b;
        String codeVerifier = loginConfig.c;
        a0.d_2 request = new a0.d_2(loginBehavior, permissionSet, defaultAudience, authType, applicationId,
                authId, targetApp, nonce, codeVerifier, codeChallenge, codeChallengeMethod);
        request.g = f.f.t.d();
        request.k = null;
        request.l = false;
        request.n = false;
        request.o_2 = false;

        // log the start of the login
        d0 logger = e0.b.a.a(this);
        if (logger != null) {
            String eventName = request.n ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!com.facebook.internal.t0.n.a.a(logger)) {
                try {
                    Bundle loggingParams = d0.a.a(d0.d, request.f);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", request.b.toString());
                        extras.put("request_code", a0.g());
                        extras.put("permissions", TextUtils.join(",", request.c));
                        extras.put("default_audience", request.d.toString());
                        extras.put("isReauthorize", request.g);
                        if (logger.c != null) {
                            extras.put("facebookVersion", logger.c);
                        }
                        if (request.m != null) {
                            extras.put("target_app", request.m.b);
                        }
                        loggingParams.putString("6_extras", extras.toString());
                    } catch (JSONException e) {
                    }
                    logger.b.b(eventName, loggingParams);
                } catch (Throwable e) {
                    com.facebook.internal.t0.n.a.a(e, logger);
                }
            }
        }

        com.facebook.internal.t.b.a(com.facebook.internal.t.c_2.Login.g(), new com.facebook.login.j_2(login));
        Intent intent = new Intent();
        intent.setClass(f.f.j0.a(), FacebookActivity.class);
        intent.setAction(request.b.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        boolean started = true;
        if (f.f.j0.a().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                startActivityForResult(intent, a0.g());
            } catch (ActivityNotFoundException e) {
                started = false;
            }
        } else {
            started = false;
        }
        if (!started) {
            f0 exception = new f0("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            login.a(this, a0.e_2.a.ERROR, null, exception, false, request);
            throw exception;
        }
    }
}
