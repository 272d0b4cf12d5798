package app.home.ads;

import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;

import d.x.t;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

import f.h.b.e.a.f0.c_2;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;
import f.h.f.j_2;

import shared.Outline;

/**
 * Rewarded-ad callbacks: a reward triggers the server coin grant, and the no-argument callback
 * picks its follow-up from adShown.
 */
public class HomeRewardLoader extends c_2 {
    public final HomeFragment fragment;
    /**
     * Set only when a reward arrives and never reset here, so after the first reward every later
     * no-argument call takes the sound branch.
     */
    public boolean adShown = false;

    public HomeRewardLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        f.h.b.e.a.f0.b rewardedAd = fragment.rewardedAd;
        AdRequest.a builder = new AdRequest.a();
        // A new ad request is made on fragment.rewardedAd with empty handlers, so its outcome is
        // not acted on here.
        rewardedAd.a(new AdRequest(builder), new d_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(n_2 loadAdError) {

            }
        });
        // Without a reward only t.e runs; with a reward, the buy_gems sound plays first and then
        // t.d runs.
        if (!adShown) {
            t.e(fragment.k());
        } else {
            fragment.getApp().soundPlayer.play(R.raw.buy_gems);
            t.d(fragment.k());
        }
    }

    @Override
    public void a(f.h.b.e.a.f0.a reward) {
        adShown = true;
        // The coins are added by the server call, and the stored user is replaced with the one it
        // returns.
        ApiClient.createService(PlayerService.class, fragment.k()).addFreeCoins().enqueue(new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                SharedPreferences sharedPreferences = fragment.k().getSharedPreferences("quizti", 0);
                Outline.apply(Outline.putJson(new j_2(), user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
                // cvFree is hidden only after the server call succeeds; on error it stays visible.
                fragment.cvFree.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                t.c(fragment.k());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(HttpError error) {

            }
        });
    }

    @Override
    public void a(f.h.b.e.a.a adError) {

    }

    @Override
    public void b() {

    }
}
