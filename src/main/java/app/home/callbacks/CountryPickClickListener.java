/*
 * Saves the country chosen in a CountryCodePicker dialog. The click closes the dialog and sends
 * the picker's selected name code to the player service's updateCountry. On success, the returned
 * user goes through the same Outline preference chain the other callbacks use. Errors reach an
 * empty onError.
 */
package app.home.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.hbb20.CountryCodePicker;

import com.google.gson.Gson;

import shared.Outline;

public class CountryPickClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final CountryCodePicker picker;

    public CountryPickClickListener(MainActivity activity, Dialog dialog, CountryCodePicker picker) {
        this.activity = activity;
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the request is made, so it closes at once and never waits
        // on the network.
        dialog.dismiss();
        ApiClient.createService(PlayerService.class, activity)
                .updateCountry(picker.getSelectedCountryNameCode())
                .enqueue(new ApiCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        // The calls nest inside out, so builder runs first and apply runs last.
                        // The whole user is passed with the key "user".
                        Outline.apply(Outline.putJson(new Gson(), user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
                    }

                    @Override
                    public void onError(HttpError error) {

                    }
                });
    }
}
