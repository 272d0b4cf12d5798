package app.ads.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmAdDialog;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import f.h.b.e.a.f0.c_2;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.DailyVideoService;

/**
 * Rewarded ad of {@link AwsmAdDialog}; once the user earns the reward, the video endpoint is called.
 */
public class RewardAdCallback extends c_2 {
    /**
     * The dialog supplies the rewarded ad to reload and the card to disable.
     */
    public final AwsmAdDialog dialog;
    public boolean rewardEarned = false;

    public RewardAdCallback(AwsmAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(final f.h.b.e.a.a adError) {

    }

    @Override
    public void a(final f.h.b.e.a.f0.a rewardItem) {
        // Set first, so the close override skips its branch even while the server call is pending.
        rewardEarned = true;
        // Handle the reward.
        AwsmAdDialog.disableCard(dialog, dialog.selectedCard);
        ApiClient.createService(DailyVideoService.class, dialog.activity).watchVideo()
                .a(new ApiCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final Object data) {
                        // If the activity is finishing when the reply arrives, neither the user is
                        // stored nor the message shown.
                        if (!dialog.activity.isFinishing()) {
                            if (!dialog.activity.isFinishing()) {
                                // The cast assumes watchVideo delivers a User.
                                User user = (User) data;
                                SharedPreferences sharedPreferences = dialog.activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                                f.h.f.j_2 gson = new f.h.f.j_2();
                                String tag = HomeFragment.TAG;
                                // keep the returned user in shared preferences
                                f.b.c.a.a.a(f.b.c.a.a.a(gson, user,
                                        f.b.c.a.a.a(f.b.c.a.a.a("interceptUser: "), user.mAccessToken, tag, sharedPreferences),
                                        "user"));
                                // Both listeners have empty onClick bodies, so the buttons add no
                                // action of their own.
                                AwsmDialog awsmDialog = new AwsmDialog(dialog.activity);
                                awsmDialog.message = dialog.activity.getString(R.string.rewarded_coins_done);
                                awsmDialog.showOk = true;
                                awsmDialog.showClose = true;
                                awsmDialog.okListener = new RatingDismissListener();
                                awsmDialog.closeListener = new RatingNoOpListener();
                                awsmDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(final HttpError httpError) {

                    }

                    @Override
                    public void onFinish() {
                        d.x.t.c(dialog.activity);
                    }
                });
    }

    @Override
    public void a() {
        // The next ad is requested on every close, with its result ignored. Unlike
        // RewardedAdPresenter, the earned case plays no sound and calls no callback here.
        f.h.b.e.a.f0.b rewardedAd = dialog.rewardedAd;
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
            d.x.t.e(dialog.activity);
        }
    }
}
