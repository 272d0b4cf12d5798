package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import f.h.b.e.a.f0.c_2;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

/**
 * Show callback for the controller's rewarded ad. rewardEarned picks the branch in the no-argument
 * a() and is set only by the reward-item override.
 */
public class RewardedAdPresenter extends c_2 {
    public final RewardedAdController controller;
    public final Activity activity;
    public boolean rewardEarned = false;

    public RewardedAdPresenter(RewardedAdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void a() {
        // The next ad is requested before the branch, whether or not a reward was earned, and its
        // load result is ignored.
        f.h.b.e.a.f0.b rewardedAd = controller.rewardedAd;
        AdRequest.a adRequestBuilder = new AdRequest.a();
        // The ad was closed: load the next one.
        rewardedAd.a(new AdRequest(adRequestBuilder), new d_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(n_2 adError) {

            }
        });
        if (!rewardEarned) {
            d.x.t.e(controller.activity);
        } else {
            // Reward order is sound, then the activity helper, then the caller's callback last.
            App app = controller.getApp();
            app.dataManager.playSound(R.raw.buy_gems);
            d.x.t.d(controller.activity);
            controller.callback.onRewardGranted();
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a(final f.h.b.e.a.a adError) {

    }

    @Override
    public void a(final f.h.b.e.a.f0.a rewardItem) {
        // Set first and synchronously, so a close that comes before the server replies still takes
        // the reward branch.
        rewardEarned = true;
        // Handle the reward.
        ApiClient.createService(PlayerService.class, activity).addFreeCoins()
                .a(new ApiCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final Object data) {
                        // The cast assumes addFreeCoins delivers a User.
                        User user = (User) data;
                        // Same "quizti" preferences file that MusicPlayer reads.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        f.h.f.j_2 gson = new f.h.f.j_2();
                        String tag = HomeFragment.TAG;
                        // keep the returned user in shared preferences
                        f.b.c.a.a.a(f.b.c.a.a.a(gson, user,
                                f.b.c.a.a.a(f.b.c.a.a.a("interceptUser: "), user.mAccessToken, tag, sharedPreferences), "user"));
                    }

                    @Override
                    public void onError(final HttpError httpError) {

                    }

                    @Override
                    public void onFinish() {
                        d.x.t.c(controller.activity);
                    }
                });
    }
}
