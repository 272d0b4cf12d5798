package app.welradex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.WelraDexService;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.welradex.WelraDexPopup;
import com.soldezo.quizti.main.fragments.HomeFragment;

import d.x.t;

import f.h.f.j_2;

public class WelraDexRewardListener extends f.h.b.e.a.f0.c_2
{
    public final WelraDexPopup popup;
    /**
     * Set once a reward arrives. a() branches on it later.
     */
    public boolean rewarded = false;

    public WelraDexRewardListener(WelraDexPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public void a()
    {
        // With a reward, the dialog is dismissed and t.d runs. Without one, only t.e runs and the
        // dialog stays open.
        if (rewarded)
        {
            popup.dialog.dismiss();
            t.d(popup.adapter);
        } else
            t.e(popup.adapter);
    }

    @Override
    public void a(f.h.b.e.a.a adError) {}

    @Override
    public void a(f.h.b.e.a.f0.a reward)
    {
        // The flag is set before the request, so a() takes the rewarded branch whatever the server
        // call does.
        rewarded = true;
        popup.flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(WelraDexService.class, popup.adapter).duplicatePrize().enqueue(new ApiCallback()
        {
            @Override
            public void onStart()
            {
                if (popup.flLoading != null)
                    popup.flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object o)
            {
                User user = (User) o;
                t.b(popup.adapter, "daily_prize_double");
                SharedPreferences preferences = popup.adapter.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                Log.i(HomeFragment.TAG, "interceptUser");
                // The returned user replaces the stored "user" entry. commit writes synchronously.
                preferences.edit().putString("user", new j_2().a(user)).commit();
            }

            @Override
            public void onError(HttpError error) {}
        });
    }
}
