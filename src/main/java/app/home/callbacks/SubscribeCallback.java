/*
 * Task success listener that only writes a log line. OnSuccessListener is called on success alone,
 * so no failure reaches it.
 */
package app.home.callbacks;

import android.util.Log;

import com.soldezo.quizti.main.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public class SubscribeCallback implements OnSuccessListener<Void> {
    public final MainActivity activity;

    public SubscribeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        Log.i(MainActivity.TAG, "onSuccess: subscribed");
    }
}
