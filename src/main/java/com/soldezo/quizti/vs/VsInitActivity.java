/*
 * Entry screen for a Vs challenge: it loads the stored user from preferences, shows their coin
 * count and lets the close button finish the screen. The challenge button's handler lives in the
 * view binding, which reads user to choose between starting a search and offering a rewarded ad.
 * When a reward is granted, onRewardGranted also opens the search screen.
 */
package com.soldezo.quizti.vs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.ads.ui.RewardCallback;
import shared.helpers.Helpers;

public class VsInitActivity extends BaseActivity implements RewardCallback {

    @BindView(R.id.tv_coins)
    public AppCompatTextView tvCoins;

    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    public User user;

    @Override
    public void onRewardGranted() {
        finish();
        Intent intent = new Intent(this, VsSearchActivity.class);
        Helpers.startWithFade(this, intent);
    }

    @Override
    public void initData() {
        SharedPreferences preferences = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString("user", "");
        // An empty stored string means no user was saved, and it maps to null instead of being
        // handed to Gson.
        user = TextUtils.isEmpty(json) ? null : gson.fromJson(json, User.class);

        tvCoins.setText(user.mCoins + "");

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vs_init;
    }

}
