package app.welradex;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.welradex.WelraDexPopup;

import f.h.b.e.a.n_2;

public class WelraDexAdListener extends f.h.b.e.a.f0.d_2
{
    public final WelraDexPopup popup;
    public final f.h.b.e.a.f0.b rewardedAd;

    public WelraDexAdListener(WelraDexPopup popup, f.h.b.e.a.f0.b rewardedAd)
    {
        this.popup = popup;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void a(n_2 loadAdError)
    {
        // When loading fails, the overlay is hidden and a toast says the rewarded ad was not
        // loaded.
        popup.flLoading.setVisibility(View.GONE);
        Toast.makeText(popup.adapter, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void a()
    {
        // The overlay is hidden first. The ad is shown only if the activity was not destroyed
        // while loading.
        popup.flLoading.setVisibility(View.GONE);

        if (popup.adapter != null && !popup.adapter.isDestroyed())
            rewardedAd.a(popup.adapter, new WelraDexRewardListener(popup));
    }
}
