package app.welradex;

import android.os.RemoteException;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.welradex.WelraDexPopup;

import f.h.b.e.h.a.cj;
import f.h.b.e.h.a.gp2;
import f.h.b.e.h.a.hp2;
import f.h.b.e.h.a.wl2;
import f.h.b.e.h.a.zi;

public class WelraDexAdClickListener implements View.OnClickListener
{
    public final WelraDexPopup popup;

    public WelraDexAdClickListener(WelraDexPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public void onClick(View view)
    {
        App app = popup.adapter.getApp();
        // Every click builds a fresh rewarded ad and stores it on App, replacing any earlier one.
        f.h.b.e.a.f0.b rewardedAd = new f.h.b.e.a.f0.b(app, app.getString(R.string.rewarderd_double_gem));
        app.rewardedDoubleGemAd = rewardedAd;

        if (rewardedAd.b()) // ad was already loaded.
        {
            // The ad is shown only while the hosting activity is not destroyed.
            if (popup.adapter != null && !popup.adapter.isDestroyed())
                rewardedAd.a(popup.adapter, new WelraDexRewardListener(popup));
        } else { // ad needs to be loaded.
            // The loading overlay stays up until WelraDexAdListener gets the load result.
            popup.flLoading.setVisibility(View.VISIBLE);
            gp2 requestBuilder = new gp2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            hp2 adRequest = new hp2(requestBuilder);
            WelraDexAdListener adListener = new WelraDexAdListener(popup, rewardedAd);
            zi rewardedAdImpl = rewardedAd.a;
            // Without an inner implementation no request is sent, and a RemoteException is only
            // logged.
            if (rewardedAdImpl != null)
            {
                try
                {
                    rewardedAdImpl.b.a(wl2.a(rewardedAdImpl.c, adRequest), new cj(adListener, rewardedAdImpl));
                } catch (RemoteException e)
                {
                    f.h.b.e.e.s.f_2.d("#007 Could not call remote method.", e);
                }
            }
        }
    }
}
