/*
 * On click, sends the app's internal files directory path through the PlayerService updateFilepath
 * call, then closes the splash activity without waiting for the reply.
 */
package app.splash;

import android.view.View;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.splash.SplashActivity;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

public class SplashStartClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCallback owner;

    public SplashStartClickListener(SplashActivity.SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ApiClient
                .createService(PlayerService.class, owner.activity)
                .updateFilepath(owner.activity.getFilesDir().getAbsolutePath())
                .enqueue(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean filepathIsSet) {
                        // The reply value is never used, so neither success nor failure
                        // changes what the user sees.
                    }

                    @Override
                    public void onError(HttpError error) {

                    }
                });
        // finish() runs as soon as the call is queued, not from a callback, so the splash closes
        // whether or not the request succeeds.
        owner.activity.finish();
    }

}
