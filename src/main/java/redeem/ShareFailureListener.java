/*
 * Task failure hook on the redeem screen that only logs.
 */
package redeem;

import android.util.Log;

import com.soldezo.quizti.redeem.RedeemActivity;

import com.google.android.gms.tasks.OnFailureListener;

public class ShareFailureListener implements OnFailureListener {

    public final RedeemActivity activity;

    public ShareFailureListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // Logs under the literal tag "TAG", then prints the stack trace; the player sees nothing.
        Log.i("TAG", "onFailure: ");
        e.printStackTrace();
    }
}
