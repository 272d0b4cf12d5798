package app.quiz.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.quiz.WinReportActivity;

/**
 * Rewarded ad load callback for the win report screen
 */
public class WinReportRewardAdapter extends f.h.b.e.a.f0.d_2 {

    public final WinReportActivity activity;

    public WinReportRewardAdapter(WinReportActivity activity) {

        this.activity = activity;

    }


    @Override
    public void a(f.h.b.e.a.n_2 errorCode) {
        Log.i(WinReportActivity.TAG, "onRewardedAdFailedToLoad: 1");
        // The loading overlay is hidden on both outcomes, so the screen never stays blocked.
        activity.flLoading.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void a() {
        Log.i(WinReportActivity.TAG, "onRewardedAdLoaded: 1");

        activity.flLoading.setVisibility(View.GONE);

        // A new WinReportRewardListener per load means its reward flag starts false each time.
        activity.interstitialAd.a(activity, new WinReportRewardListener(activity));
    }
}
