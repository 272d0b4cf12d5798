package app.home.callbacks;

import android.util.Log;

import com.soldezo.quizti.main.MainActivity;

import f.h.b.e.m.f_2;

/**
 * Success handler for a subscription call; it only writes a log line.
 */
public class SubscribeCallback implements f_2<Void> {
    public final MainActivity activity;

    public SubscribeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void unused) {
        Log.i(MainActivity.TAG, "onSuccess: subscribed");
    }
}
