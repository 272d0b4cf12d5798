package redeem;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.redeem.RedeemActivity;
import com.google.gson.Gson;

import app.ads.ui.AppBus;

import app.ads.ApiCallback;

public class InviteCallback extends ApiCallback {

    public final RedeemActivity activity;

    public InviteCallback(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The user is saved the same way as in MyReferralCallback: JSON under "user", written with
        // commit().
        activity.user = (User) response;

        final SharedPreferences sharedPref = activity.getSharedPreferences(
                "quizti", Context.MODE_PRIVATE);
        Gson parser = new Gson();
        String json = parser.toJson(activity.user);
        Log.i(HomeFragment.TAG, "interceptUser");
        sharedPref.edit().putString("user", json).commit();
        // Tells the screens showing the user that it changed; this screen then refreshes its views
        AppBus.getInstance().post(new AppBus.UserUpdatedEvent());

        Toast.makeText(activity, "تمت الدعوة بنجاح", Toast.LENGTH_SHORT).show();
        // referralCode is cleared only on success; an error leaves it in place.
        activity.getApp().referralCode = "";
    }

    @Override
    public void onStart() {
        activity.flLoading.setVisibility(View.GONE);
        activity.btnRedeem.setEnabled(true);
    }

    @Override
    public void onError(HttpError error) {
        // On error the user sees only this toast; activity.user and the stored JSON are unchanged.
        Toast.makeText(activity, "خطأ في كود الدعوة. تأكد أنك لا تستعمل عدة حسابات على نفس الهاتف", Toast.LENGTH_LONG).show();
    }
}
