/*
 * Handles the server reply to a store purchase. It stores the returned User on the activity and in
 * the private "quizti" preferences, then asks the billing client to consume the purchase, and
 * StorePurchaseListener receives the result. The Purchase passed in supplies the token for that
 * consume call. onStart hides the loading overlay, and onFinish calls Helpers.showNoInternet.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.store.StoreActivity;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import shared.Outline;

public class StorePurchaseCallback extends ApiCallback {

    public final StoreActivity activity;
    public final Purchase tokenSource;

    public StorePurchaseCallback(StoreActivity activity, Purchase tokenSource) {
        this.activity = activity;
        this.tokenSource = tokenSource;
    }

    @Override
    public void onStart() {
        activity.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object data) {
        User purchaseUser = (User) data;
        activity.user = purchaseUser;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String tag = HomeFragment.TAG;
        // The innermost call runs first: logAndEdit gets the access token, tag and preferences,
        // putJson then writes the user as JSON under "user", and apply runs last.
        Outline.apply(Outline.putJson(gson, purchaseUser,
                Outline.logAndEdit(Outline.builder("interceptUser: "), purchaseUser.mAccessToken, tag, sharedPreferences),
                "user"));
        String purchaseToken = tokenSource.getPurchaseToken();
        // A purchase without a token throws here, before consumeAsync, and the user has already
        // been saved by then.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        activity.billingClient.consumeAsync(params, new StorePurchaseListener(this));
    }

    @Override
    public void onError(HttpError error) {
    }

    @Override
    public void onFinish() {
        Helpers.showNoInternet(activity);
    }

}
