/*
 * Receives the result of redeeming a prize, which is the updated User. On success it saves that
 * user as JSON in the "quizti" preferences and posts AppBus.UserUpdatedEvent. It then shows a
 * confirmation dialog whose OK action closes PrizesActivity with a fade.
 */
package app.prize.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.prize.PrizesActivity;

import shared.helpers.Helpers;

import com.google.gson.Gson;

import app.ads.ApiCallback;
import app.ads.ui.AppBus;
import shared.Outline;

public class PrizeRedeemCallback extends ApiCallback
{

    public final PrizesActivity activity;

    public PrizeRedeemCallback(PrizesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        activity.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFinish()
    {
        Helpers.showNoInternet(activity);
    }

    @Override
    public void onSuccess(Object object)
    {
        // The raw callback delivers Object, so the cast assumes the redeem response is a User.
        User user = (User) object;
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            SharedPreferences prefs = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            Gson jsonParser = new Gson();
            String tag = HomeFragment.TAG;
            // stores the user as JSON under the "user" key
            Outline.putJson(jsonParser, user,
                    Outline.logAndEdit(Outline.builder("interceptUser: "), "[redacted]", tag, prefs),
                    "user").post(new AppBus.UserUpdatedEvent());

            AwsmDialog awsmDialog = new AwsmDialog(activity);
            awsmDialog.showOk = true;
            awsmDialog.showClose = true;
            awsmDialog.message = activity.getString(R.string.prize_redeem);
            // Close and OK each get their own listener, and both make the same call.
            awsmDialog.closeListener = new PrizeRedeemCloseListener(this);
            // PrizeRedeemClickListener reaches the activity through this callback's activity
            // field.
            awsmDialog.okListener = new PrizeRedeemClickListener(this);
            awsmDialog.show();
        }
    }

    @Override
    public void onError(HttpError e)
    {

    }
}
