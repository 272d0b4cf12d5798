package app.home.ads;

import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.main.fragments.HomeFragment;

import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;

/**
 * The no-argument callback shows the rewarded ad. The callback that takes an error shows the
 * rewarded_ad_not_loaded toast instead.
 */
public class HomeAdCallback extends d_2 {
    public final HomeFragment fragment;

    public HomeAdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        HomeFragment.showRewardedAd(fragment);
    }

    @Override
    public void a(n_2 adError) {
        Toast.makeText(fragment.k(), R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }
}
