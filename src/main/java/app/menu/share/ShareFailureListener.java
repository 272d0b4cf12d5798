package app.menu.share;

import android.util.Log;

import com.soldezo.quizti.menu.MenuActivity;

import f.h.b.e.m.e_2;

public class ShareFailureListener implements e_2 {

    public final MenuActivity activity;

    public ShareFailureListener(MenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure only logs and prints the stack trace; no message is shown and no share sheet opens.
     */
    @Override
    public void a(Exception e) {
        Log.i("TAG", "onFailure: ");
        e.printStackTrace();
    }
}
