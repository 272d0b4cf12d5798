package app.store;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.store.StoreActivity;
import com.google.android.gms.ads.AdRequest;

import f.h.b.e.a.n_2;
import f.h.b.e.a.f0.d_2;

/**
 * Reuses the pending rewarded ad when b() is true. Otherwise it creates and loads a new one behind
 * the loading overlay.
 */
public class StoreRewardClickListener implements View.OnClickListener {

    public final StoreActivity activity;

    public StoreRewardClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.pendingRequest.b()) {
            activity.flLoading.setVisibility(View.VISIBLE);
            // The new request replaces pendingRequest before loading, so the load callbacks reach
            // it through the field.
            activity.pendingRequest = activity.getApp().createRewardedAd(true);
            activity.pendingRequest.a(
                    new AdRequest(new AdRequest.a()),
                    new d_2() {
                        @Override
                        public void a() {
                            // Both outcomes hide the overlay. Only a successful load goes on to
                            // the rewarded callback; a failure shows a toast instead.
                            activity.flLoading.setVisibility(View.GONE);
                            activity.pendingRequest.a(activity, new StoreRewardedAdCallback(activity));
                        }

                        @Override
                        public void a(n_2 error) {
                            activity.flLoading.setVisibility(View.GONE);
                            Toast.makeText(activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
            );
        } else {
            activity.pendingRequest.a(activity, new StoreRewardedAdCallback(activity));
        }
    }

}
