/*
 * Lists the Ramadan days fetched from the server and decides what a tap on a day does, from the
 * day's status and a per-day draw state kept in the "quizti" shared preferences under "ramadan_"
 * plus the day name. For an active day with state 0 it asks the server whether entry is allowed,
 * then shows the app's rewarded ad or loads a fresh one; state 1 opens the quiz screen and state 2
 * shows the duplicate dialog. Waiting days show the time-out dialog and passed days open the
 * report screen. The quiz screen writes state 2 after a sent answer, so a later tap on that active
 * day lands on the duplicate dialog.
 */
package com.soldezo.quizti.ramadan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.RamadanService;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.ParticipateValidationResponse;
import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.ramadan.adapter.RamadanDayAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.button.MaterialButton;

import shared.helpers.Helpers;
import ramadan.RamadanAdLoadCallback;
import ramadan.RamadanDayAdCallback;
import ramadan.RamadanDaysCallback;

import java.util.ArrayList;

/**
 * Activity showing Ramadan days.
 */
public class RamadanDaysActivity extends BanneredActivity implements RamadanDayAdapter.DayClickListener {

    @BindView(R.id.rv_ramadan_days)
    public RecyclerView rvRamadanDays;
    @BindView(R.id.btn_retry)
    public MaterialButton btnRetry;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    public ArrayList<RamadanDay> days;
    public RamadanDayAdapter adapter;

    /**
     * Starts as the app-wide rewarded ad and is replaced by a freshly created one when a tap finds
     * it not loaded, so later taps use the replacement.
     */
    public RewardedAd rewardedAd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ramadan_days;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_ramadan_day;
    }

    @Override
    public void initData() {
        // Queues the day list request with a RamadanDaysCallback holding this activity, then takes
        // the app's current rewarded ad for use by onDayClick.
        RamadanService service = ApiClient.createService(RamadanService.class, this);
        service.getRamadanDays().enqueue(new RamadanDaysCallback(this));
        rewardedAd = getApp().rewardedAd;
    }



    /**
     * Interface to respond to events like click on day item
     *
     * @param day clicked.
     */
    @Override
    public void onDayClick(RamadanDay day) {
        // A status matching none of the three constants checked below does nothing.
        if (day.mStatus == RamadanDay.STATUS_ACTIVE) {
            SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
            // The draw state defaults to 0 when the key is missing, e.g. a day named 5 that was
            // never entered reads key ramadan_5 as 0 and goes to the participation check; values
            // other than 0, 1 and 2 do nothing.
            final int drawState = sharedPreferences.getInt("ramadan_" + day.mName, 0);

            if (drawState == 0) {//first draw

                // The loading overlay covers the screen while participation is checked and is
                // hidden when the check ends.
                flLoading.setVisibility(View.VISIBLE);
                final RamadanService service = ApiClient.createService(RamadanService.class, this);
                service.checkParticipation().enqueue(new DayCallback(this, day) {
                    // Any reply or failure uncovers the screen again
                    @Override
                    public void onStart() {
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ParticipateValidationResponse response) {
                        flLoading.setVisibility(View.GONE);
                        // Only a passing check leads to the ad: a loaded ad is shown at once with
                        // a RamadanDayAdCallback for this day, otherwise the overlay goes back up
                        // while a new ad is created and loaded.
                        if(response.mPass){
                            if (rewardedAd.isLoaded()) {
                                RamadanDayAdCallback listener = new RamadanDayAdCallback(RamadanDaysActivity.this, day);
                                rewardedAd.show(RamadanDaysActivity.this, listener);
                            } else {
                                flLoading.setVisibility(View.VISIBLE);

                                rewardedAd = getApp().createRewardedAd(true);
                                // Inside this anonymous class, this is the DayCallback, not the
                                // activity.
                                RamadanAdLoadCallback callback = new RamadanAdLoadCallback(this);
                                rewardedAd.loadAd(new AdRequest.Builder().build(), callback);
                            }
                        }else {
                            // Type 0 is neither dialog constant, so an empty refusal message falls
                            // back to the duplicate text in showDialog.
                            showDialog(0, response.mMessage);
                        }
                    }

                    @Override
                    public void onError(HttpError error) {
                        // A refused check says why, as a refused entry does
                        showDialog(0, error.mMessage);
                    }

                    @Override
                    public void onFinish() {
                        Helpers.showNoInternet(RamadanDaysActivity.this);
                    }
                });
            }

            if (drawState == 1) { //Have gained entry to draw &to answer
                // The day travels as the "ramadan_day" extra, which RamadanQuizActivity reads back
                // in initViews.
                Intent intent = new Intent(RamadanDaysActivity.this, RamadanQuizActivity.class);
                intent.putExtra("ramadan_day", day);
                Helpers.startWithFade(this, intent);
            }

            if (drawState == 2) { //Have participated to draw this day already
                showDialog(DIALOG_TYPE_DUPLICATE, "");
            }

        }

        //status=30 ,Have gained entry to draw &didn't answer within time limit
        if (day.mStatus == RamadanDay.STATUS_WAITING_FOR_DRAW) {

            showDialog(DIALOG_TYPE_TIME_OUT, "");

        }
        //status=40 ,To view report
        if (day.mStatus == RamadanDay.STATUS_PASSED) {
            // Same "ramadan_day" extra key as the quiz screen; RamadanReportActivity reads it in
            // initViews.
            Intent intent = new Intent(RamadanDaysActivity.this, RamadanReportActivity.class);
            intent.putExtra("ramadan_day", day);
            Helpers.startWithFade(this, intent);


        }

    }

    /**
     * Participation check for one day. The ad load callback reads the screen and the day from it.
     */
    public abstract static class DayCallback extends ApiCallback<ParticipateValidationResponse> {
        public final RamadanDaysActivity activity;
        public final RamadanDay day;

        public DayCallback(RamadanDaysActivity activity, RamadanDay day) {
            this.activity = activity;
            this.day = day;
        }
    }

    /**
     * Only value 1 picks the time-out text when the message is empty; any other type, including
     * the 0 passed on refusals, gets the duplicate text.
     */
    private static final int DIALOG_TYPE_TIME_OUT = 1;
    private static final int DIALOG_TYPE_DUPLICATE = 2;

    public final void showDialog(int type, String message) {
        AwsmDialog dialog = new AwsmDialog(this);
        // Example: showDialog(1, "") shows the time-out string, showDialog(2, "") the duplicate
        // string, and any non-empty message is shown as given whatever the type; TextUtils.isEmpty
        // treats null as empty too.
        dialog.message = TextUtils.isEmpty(message) ? getString(type == DIALOG_TYPE_TIME_OUT ? R.string.ramadan_draw_time_out_message : R.string.ramadan_draw_duplicate_message) : message;
        dialog.showOk = true;
        dialog.showClose = true;
        dialog.okText = "الذهاب إلى فيسبوك";
        dialog.showCancel = true;

        // getPackageInfo throws when the Facebook app is not installed, and startActivity can
        // throw when nothing handles the fb scheme; either way the catch opens the web address
        // instead.
        dialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String facebookUrl = "https://www.facebook.com/100000000000000";
                String facebookURLScheme = "fb://page/" + "100000000000000";

                try {
                    RamadanDaysActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    RamadanDaysActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookURLScheme)));
                } catch (Exception e) {
                    RamadanDaysActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
                }
            }
        };
        dialog.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        dialog.closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The fade animation set after finish replaces the default exit transition for this
        // screen.
        super.onBackPressed();

        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

}
