/*
 * Referral screen that shows the user's own invite code with copy and share actions, lets the user
 * enter a friend's code to redeem, and shows who invited them and how many people they invited.
 * initData loads the stored user from the "quizti" preferences as JSON, registers on AppBus and
 * draws the views, and each later UserUpdatedEvent redraws them. Network work goes through
 * ReferralService: MyReferralCallback handles fetching a missing code and InviteCallback handles a
 * redeem, while Firebase short-link task listeners handle sharing.
 */
package com.soldezo.quizti.redeem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ads.ApiClient;
import app.ads.loaders.ReferralService;
import app.ads.ui.AppBus;
import app.base.BaseActivity;
import redeem.InviteCallback;
import redeem.MyReferralCallback;
import redeem.OverlayClickListener;
import redeem.ShareFailureListener;
import redeem.ShareListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

public class RedeemActivity extends BaseActivity {

    @BindView(R.id.et_friend_code)
    public EditText etFriendCode;
    @BindView(R.id.ll_friend)
    public LinearLayout llFriend;
    @BindView(R.id.tv_friend_name)
    public TextView tvFriendName;
    @BindView(R.id.tv_counter)
    public TextView tvCounter;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.pr_generate_referral)
    public ProgressBar prGenerateReferral;
    @BindView(R.id.cv_copy)
    public MaterialCardView cvCopy;
    @BindView(R.id.btn_share)
    public MaterialButton btnShare;
    @BindView(R.id.btn_copy)
    public MaterialButton btnCopy;
    @BindView(R.id.fl_loading)
    public View flLoading;
    @BindView(R.id.btn_redeem)
    public View btnRedeem;

    /**
     * Parsed in initData, and null when no user JSON is stored. refreshViews and copyCode read its
     * fields directly, so initData must run before them.
     */
    public User user;

    /**
     * Handles AppBus.UserUpdatedEvent. Registered in initData and unregistered in onDestroy, so a
     * destroyed screen stops receiving it.
     */
    @Subscribe
    public void on(AppBus.UserUpdatedEvent event) {
        // The event's content is not read; the views are redrawn from the user field.
        refreshViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem;
    }
    @Override
    public void initData(){
        // Registered before the first refreshViews, so an event posted after this point also
        // triggers a redraw.
        AppBus.getInstance().register(this);
        SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson jsonParser = new Gson();
        String json = prefs.getString("user", "");
        // An empty stored string gives null rather than a parse of "".
        user = TextUtils.isEmpty(json) ? null : jsonParser.fromJson(json, User.class);
        refreshViews();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed screen.
        AppBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.cv_copy, R.id.btn_copy, R.id.btn_share, R.id.btn_redeem})
    public void onViewClicked(View view) {
        // The copy card and the copy button fall through to the same action.
        switch (view.getId()) {
            case R.id.cv_copy:
            case R.id.btn_copy:
                copyCode();
                break;
            case R.id.btn_share:
                // Builds a short dynamic link that carries the user's referral code
                StringBuilder linkBuilderText = new StringBuilder("https://app.example/?invitedby=");
                SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
                Gson jsonParser = new Gson();
                String json = prefs.getString("user", "");
                // The user is read again from preferences rather than from the user field, and its
                // code is appended to the base; for example, code "ABC" gives a link ending in
                // "?invitedby=ABC".
                String link = linkBuilderText.append((TextUtils.isEmpty(json) ? null : jsonParser.fromJson(json, User.class)).mCode).toString();
                FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
                DynamicLink.Builder dynamicLinkBuilder = firebaseDynamicLinks.createDynamicLink();
                Uri uri = Uri.parse(link);
                dynamicLinkBuilder.setLink(uri);
                dynamicLinkBuilder.setDomainUriPrefix("https://app.example");
                String packageName = getPackageName();
                // The Android parameters tie the link to this app's package and pass a minimum
                // version code.
                dynamicLinkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName).setMinimumVersion(100014).build());
                Task<ShortDynamicLink> task = dynamicLinkBuilder.buildShortDynamicLink();
                ShareListener shareListener = new ShareListener(this);
                // Both listeners run on the main thread, so they may update views directly.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, shareListener);
                ShareFailureListener failureListener = new ShareFailureListener(this);
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);

                break;
            case R.id.btn_redeem:
                // An empty friend code does nothing: no overlay and no request.
                if (!TextUtils.isEmpty(etFriendCode.getText().toString())) {
                    // The loading overlay shows and redeem is disabled while the request is in
                    // flight; InviteCallback receives the result.
                    flLoading.setVisibility(View.VISIBLE);
                    // Setting a click listener makes the overlay clickable, so it takes the taps
                    // instead of the views beneath it.
                    flLoading.setOnClickListener(new OverlayClickListener(this));
                    btnRedeem.setEnabled(false);
                    ApiClient.createService(ReferralService.class, this)
                            .applyReferral(etFriendCode.getText().toString())
                            .enqueue(new InviteCallback(this));
                }
                break;
        }
    }

    public final void copyCode() {
        Toast.makeText(RedeemActivity.this,getString(R.string.code_copied),Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // Copies the code held in the user field under the clip label "Copied Text"; the toast
        // above shows before the copy happens.
        ClipData clip = ClipData.newPlainText("Copied Text",user.mCode);
        clipboard.setPrimaryClip(clip);
    }

    public final void refreshViews() {
        // With no code yet, copy and share stay disabled and a spinner shows while the code is
        // requested. MyReferralCallback receives the result.
        if (TextUtils.isEmpty(user.mCode)) {
            prGenerateReferral.setVisibility(View.VISIBLE);
            cvCopy.setEnabled(false);
            btnCopy.setEnabled(false);
            btnShare.setEnabled(false);
            // Each refresh that still finds an empty code sends another request.
            ApiClient.createService(ReferralService.class,this).getMyReferral().enqueue(new MyReferralCallback(this));
        } else {
            tvCode.setText(user.mCode);
            prGenerateReferral.setVisibility(View.GONE);
            cvCopy.setEnabled(true);
            btnCopy.setEnabled(true);
            btnShare.setEnabled(true);
        }

        // With no inviter, the row for entering a friend's code shows; otherwise that row hides
        // and the inviter's name shows instead.
        if (TextUtils.isEmpty(user.mInviter)) {
            llFriend.setVisibility(View.VISIBLE);
            tvFriendName.setVisibility(View.GONE);
        } else {
            llFriend.setVisibility(View.GONE);
            tvFriendName.setVisibility(View.VISIBLE);
            tvFriendName.setText(String.format(getResources().getString(R.string.redeem_invited_by), user.mInviter));
        }

        // The invited count is formatted into the R.string.invited template.
        tvCounter.setText(String.format(getString(R.string.invited), user.mInvited));
    }

    @Override
    public void onBackPressed() {
        // exitHandler.onExit runs before finish, and the fade pair replaces the default exit
        // animation.
        exitHandler.onExit();
        finish();
        // Called after finish so the fade pair applies to this screen closing.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
