/*
 * Shows the top three previous winners that LeaderboardActivity passes in as JSON extras.
 * initViews parses user_1, user_2 and user_3 into the winner fields. initData reads those fields
 * to fill each slot's name, points and circular image, so it depends on initViews having run
 * first. Both the close button and the back key close the screen with a fade.
 */
package com.soldezo.quizti.leaderboard;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.LeaderboardItem;
import app.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import shared.helpers.Helpers;

public class PreviousWinnersActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    public MaterialButton btnClose;
    @BindView(R.id.img_player_2)
    public ImageView imgPlayer2;
    @BindView(R.id.tv_name_2)
    public TextView tvName2;
    @BindView(R.id.tv_points_2)
    public TextView tvPoints2;
    @BindView(R.id.img_player_1)
    public ImageView imgPlayer1;
    @BindView(R.id.tv_name_1)
    public TextView tvName1;
    @BindView(R.id.tv_points_1)
    public TextView tvPoints1;
    @BindView(R.id.img_player_3)
    public ImageView imgPlayer3;
    @BindView(R.id.tv_name_3)
    public TextView tvName3;
    @BindView(R.id.tv_points_3)
    public TextView tvPoints3;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    /**
     * Positions 1 to 3 match indexes 0 to 2 of the leaderboard's firstPlayers list.
     */
    public LeaderboardItem winner1, winner2, winner3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_winners;
    }

    @Override
    public void onBackPressed() {
        exitHandler.onExit();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initViews() {
        Gson gson = new Gson();
        // Each extra holds the Gson JSON of one LeaderboardItem, and the keys must match the ones
        // the leaderboard binding puts on the intent.
        winner1 = gson.fromJson(getIntent().getExtras().getString("user_1"),
                LeaderboardItem.class);
        winner2 = gson.fromJson(getIntent().getExtras().getString("user_2"),
                LeaderboardItem.class);
        winner3 = gson.fromJson(getIntent().getExtras().getString("user_3"),
                LeaderboardItem.class);
    }

    @Override
    public void initData() {
        // On API 26 the requested orientation is left unchanged; on every other level it is set to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Helpers.logEvent(this, "previous_winners_open");

        // Slot 1 takes winner1, and slots 2 and 3 follow in the same way, so the view ids with
        // suffix 1 to 3 follow the order of the extras.
        tvName1.setText(winner1.mUser.mName);
        // Appending "" turns the points value into a String for setText's text overload.
        tvPoints1.setText(winner1.mPoints + "");
        Glide.with(this)
                .load(winner1.mUser.mImage)
                .apply(RequestOptions.circleCropTransform())
                .into(imgPlayer1);

        tvName2.setText(winner2.mUser.mName);
        tvPoints2.setText(winner2.mPoints + "");
        Glide.with(this)
                .load(winner2.mUser.mImage)
                .apply(RequestOptions.circleCropTransform())
                .into(imgPlayer2);

        tvName3.setText(winner3.mUser.mName);
        tvPoints3.setText(winner3.mPoints + "");
        Glide.with(this)
                .load(winner3.mUser.mImage)
                .apply(RequestOptions.circleCropTransform())
                .into(imgPlayer3);
    }
}
