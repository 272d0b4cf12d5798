/*
 * Handles failure of the short-link task started in InviteLinkCallback. It only logs the failure
 * and prints the exception's stack trace, so no share sheet appears.
 */
package app.menu.share;

import android.util.Log;

import com.soldezo.quizti.menu.MenuActivity;

import com.google.android.gms.tasks.OnFailureListener;

public class ShareFailureListener implements OnFailureListener {

    public final MenuActivity activity;

    public ShareFailureListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("TAG", "onFailure: ");
        e.printStackTrace();
    }
}
