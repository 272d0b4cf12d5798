package app.ads.ui;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import app.base.BaseActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Handles the display and interactions of rewarded ads.
 */
public class RewardedAdController {

    public RewardCallback callback;
    public BaseActivity activity;
    public RewardedAd rewardedAd;

    public RewardedAdController(BaseActivity activity, RewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Starts with the held rewarded ad. CoinsClickListener may replace it with a fresh one.
        rewardedAd = getApp().createRewardedAd(false);
    }

    public final App getApp() {
        return activity.getApp();
    }

    /**
     * OK shows or loads a rewarded ad, and Cancel finishes the activity.
     */
    public void showNoCoinsDialog() {
        AwsmDialog awsmDialog = new AwsmDialog(activity);
        awsmDialog.showOk = true;
        awsmDialog.message = activity.getString(R.string.quiz_err_no_coins);
        awsmDialog.showCancel = true;
        awsmDialog.okListener = new CoinsClickListener(this);
        awsmDialog.cancelListener = new FinishOnClickListener(this);
        awsmDialog.show();
    }
}
