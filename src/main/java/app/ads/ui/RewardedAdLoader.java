package app.ads.ui;

import android.widget.Toast;

import com.soldezo.quizti.R;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;

/**
 * Load callback set by CoinsClickListener. The no-argument override shows the controller's ad, and
 * the n_2 override only toasts.
 */
public class RewardedAdLoader extends d_2 {

    public final RewardedAdController controller;

    public RewardedAdLoader(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public void a() {
        // A new presenter for each show, so rewardEarned starts false every time.
        RewardedAdPresenter rewardedAdPresenter = new RewardedAdPresenter(controller, controller.activity);
        controller.rewardedAd.a(controller.activity, rewardedAdPresenter);
    }

    @Override
    public void a(n_2 loadAdError) {
        Toast.makeText(controller.activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();

    }
}
