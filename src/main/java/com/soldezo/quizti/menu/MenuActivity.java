/*
 * Shows the app's menu as a three-column grid of items held by the application object, and answers
 * the adapter's invite action by asking the server for the user's referral. initData reads a
 * stored user from shared preferences, then builds the adapter, makes this activity its listener
 * and attaches a grid layout. The referral response is handled by InviteLinkCallback.
 */
package com.soldezo.quizti.menu;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.menu.adapters.MenuAdapter;
import com.google.android.material.button.MaterialButton;

import app.ads.ApiClient;
import app.ads.loaders.ReferralService;
import app.base.BaseActivity;
import app.menu.share.InviteLinkCallback;
import com.google.gson.Gson;

public class MenuActivity extends BaseActivity implements MenuAdapter.OnMenuActionListener {

    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu;
    }

    @Override
    public void initData() {
        // Portrait is requested on every API level except exactly 26 (Oreo); on 26 the orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //get user
        SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson gson = new Gson();
        // An absent "user" key returns the empty default, so the Gson parse below is skipped and
        // user stays null.
        String userJson = prefs.getString("user", "");
        User user = null;
        if (!TextUtils.isEmpty(userJson)) {
            user = gson.fromJson(userJson, User.class);
        }

        MenuAdapter menuAdapter = new MenuAdapter(this, getApp().menuItems);
        // Registers this activity as the adapter's OnMenuActionListener, whose only method is
        // shareInviteLink.
        menuAdapter.listener = this;

        // Three items per row, so for example seven menu items fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(menuAdapter);
    }

    @Override
    public void shareInviteLink() {
        // Builds a ReferralService client bound to this activity and enqueues the request
        // asynchronously; InviteLinkCallback receives the result.
        ApiClient.createService(ReferralService.class, this).getMyReferral().enqueue(new InviteLinkCallback(this));
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Applies the fade animation to the transition that the back dispatch starts.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
