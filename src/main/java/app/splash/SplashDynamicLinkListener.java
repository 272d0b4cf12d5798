package app.splash;

import android.net.Uri;

import com.soldezo.quizti.splash.SplashActivity;

public class SplashDynamicLinkListener implements f.h.b.e.m.f_2 {

    public final SplashActivity activity;

    public SplashDynamicLinkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        // Any null level (result, link data or link string) leaves deepLink null, and then nothing
        // is stored.
        f.h.e.j.c_2 data = (f.h.e.j.c_2) result;
        Uri deepLink = null;
        if (data != null) {
            f.h.e.j.e.a linkData = data.a;
            if (linkData != null) {
                String link = linkData.c;
                if (link != null) {
                    deepLink = Uri.parse(link);
                }
            }
        }
        // getBooleanQueryParameter is false when the parameter is missing, "false" or "0", so
        // those values never reach invitedBy.
        if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
            String invitedBy = deepLink.getQueryParameter("invitedby");
            activity.getApp().invitedBy = invitedBy;
        }
    }

}
