/*
 * Receives the pending dynamic link result and stores the link's invitedby query parameter as the
 * app's referralCode when it is present; with no result or no link, nothing changes.
 */
package app.splash;

import android.net.Uri;

import com.soldezo.quizti.splash.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class SplashDynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {

    public final SplashActivity activity;

    public SplashDynamicLinkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData result) {
        Uri deepLink = null;
        if (result != null) {
            Uri linkData = result.getLink();
            if (linkData != null) {
                String link = linkData.toString();
                if (link != null) {
                    deepLink = Uri.parse(link);
                }
            }
        }
        // getBooleanQueryParameter is false when the parameter is absent or its value is "false"
        // or "0", so for example ?invitedby=abc stores "abc", while ?invitedby=0 stores nothing.
        if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
            String invitedBy = deepLink.getQueryParameter("invitedby");
            activity.getApp().referralCode = invitedBy;
        }
    }

}
