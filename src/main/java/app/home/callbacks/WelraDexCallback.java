/*
 * Shows the daily prize popup from a WelraDexResponse and saves the user it carries. When the
 * activity is alive and the response is non-null, it inflates the dialog layout and binds its
 * views into a WelraDexPopup. It then wires the close, grid adapter and ad button listeners, logs
 * the prize day to Firebase Analytics, shows the dialog and plays a sound. Afterwards, if the
 * response has a user, that user goes through the Outline preference chain. Errors reach an empty
 * onError.
 */
package app.home.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import app.ads.ApiCallback;
import app.welradex.WelraDexAdClickListener;
import app.welradex.WelraDexCloseListener;
import app.welradex.WelraDexInjector;
import app.welradex.WelraDexLayoutManager;
import app.welradex.WelraDexSpanSizeLookup;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.WelraDexResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.MyWelraDex;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.welradex.WelraDexPopup;
import com.soldezo.quizti.welradex.adapter.WelraDexAdapter;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.Gson;

import java.util.List;

import shared.Outline;

public class WelraDexCallback extends ApiCallback<WelraDexResponse> {
    public final MainActivity activity;

    public WelraDexCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WelraDexResponse response) {
        // Showing a dialog on a finishing or destroyed activity fails, and a null response has
        // nothing to show. Either case skips everything, including the user save.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && response != null) {
            WelraDexPopup popup = new WelraDexPopup(response);
            popup.activity = activity;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_daily_prize, null, false);
                popup.dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
                popup.dialog.setContentView(view);
                // Binding fills btnClose, rvWelraDex and btnShowAd, so it must run before any of
                // them is used.
                ButterKnife.bind(popup, view);
                popup.btnClose.setOnClickListener(new WelraDexCloseListener(popup, activity));
                WelraDexResponse popupResponse = popup.prizeResponse;
                // The adapter gets both mDailyPrizes and mMyDailyPrizes, plus an injector tied to
                // this popup.
                popup.rvWelraDex.setAdapter(new WelraDexAdapter(popupResponse.mDailyPrizes, popupResponse.mMyDailyPrizes, activity,
                        new WelraDexInjector(popup)));
                List<MyWelraDex> myDailyPrizes = popup.prizeResponse.mMyDailyPrizes;
                // mMyDailyPrizes must hold at least one entry, because an empty list makes
                // get(size - 1) throw IndexOutOfBoundsException.
                MyWelraDex lastPrize = myDailyPrizes.get(myDailyPrizes.size() - 1);
                // The day is the entry count; for example, three entries log day 3.
                int day = popup.prizeResponse.mMyDailyPrizes.size();
                Bundle bundle = new Bundle();
                bundle.putInt("day", day);
                FirebaseAnalytics.getInstance(activity).logEvent("daily_prize_day", bundle);
                Integer coins = lastPrize.mCoins;
                // The last entry's coins decide the ad button. With mCoins of 5 the button is
                // hidden; with mCoins null or 0 it is shown and given its listener.
                if (coins != null && coins.intValue() > 0) {
                    popup.btnShowAd.setVisibility(View.GONE);
                } else {
                    popup.btnShowAd.setVisibility(View.VISIBLE);
                    popup.btnShowAd.setOnClickListener(new WelraDexAdClickListener(popup));
                }
                // The grid has three spans. The span size lookup set just after tells the manager
                // how many of the three spans each item takes.
                GridLayoutManager manager = new WelraDexLayoutManager(popup, activity, 3);
                popup.rvWelraDex.setLayoutManager(manager);
                manager.setSpanSizeLookup(new WelraDexSpanSizeLookup(popup));
                popup.dialog.show();
                activity.getApp().soundPlayer.play(R.raw.buy_gems);
            }
            if (response.mUser != null) {
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                User user = response.mUser;
                Outline.apply(Outline.putJson(gson, user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
            }
        }
    }

    @Override
    public void onError(HttpError error) {

    }
}
