package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.store.StoreActivity;
import com.google.android.gms.ads.AdRequest;

import d.x.t;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.StoreService;

import f.h.b.e.a.f0.a;
import f.h.b.e.a.f0.c_2;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;

/**
 * A new instance is created for every use, so rewardGranted always starts false.
 */
public class StoreRewardedAdCallback extends c_2 {

    public final StoreActivity activity;

    /**
     * Set only in a(rewardItem). a() reads it to choose between t.e, or the purchase sound
     * followed by t.d.
     */
    public boolean rewardGranted = false;

    public StoreRewardedAdCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a rewardItem) {
        rewardGranted = true;
        // The overlay is shown here, and the request's onStart hides it again.
        activity.flLoading.setVisibility(View.VISIBLE);
        ApiClient
            .createService(StoreService.class, activity)
            .notifyAdWatched()
            .a(new ApiCallback() {
              @Override
              public void onStart() {
                  activity.flLoading.setVisibility(View.GONE);
              }

              @Override
              public void onSuccess(Object data) {
                  User mUser = (User) data;
                  // The reply can come after the activity has closed. In that case the user is
                  // neither saved nor cvFree hidden. Note that activity.user is not replaced here.
                  if (!activity.isFinishing() && !activity.isDestroyed()) {
                      SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                      f.h.f.j_2 gson = new f.h.f.j_2();
                      String tag = HomeFragment.TAG;
                      f.b.c.a.a.a(f.b.c.a.a.a(gson, mUser,
                              f.b.c.a.a.a(f.b.c.a.a.a("interceptUser: "), mUser.mAccessToken, tag, sharedPreferences),
                              "user"));
                      activity.cvFree.setVisibility(View.GONE);
                  }
              }

              @Override
              public void onError(HttpError error) {
              }

              @Override
              public void onFinish() {
                  t.c(activity);
              }
            });
    }

    @Override
    public void a() {
        // A new ad load starts every time a() runs, with empty callbacks, so pendingRequest is
        // replaced for the next click.
        activity.pendingRequest.a(
                new AdRequest(new AdRequest.a()),
                new d_2() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(n_2 error) {
                    }
                }
        );
        // If a() runs before any reward, rewardGranted is still false, so t.e runs and no sound
        // plays.
        if(!rewardGranted) {
            t.e(activity);
        } else {
            activity.getApp().soundPlayer.play(R.raw.buy_gems);
            t.d(activity);
        }
    }

    @Override
    public void a(f.h.b.e.a.a error) {
    }

    @Override
    public void b() {
    }

}
