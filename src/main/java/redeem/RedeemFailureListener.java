package redeem;

import android.util.Log;

import com.soldezo.quizti.redeem.RedeemActivity;

import f.h.b.e.m.e_2;

public class RedeemFailureListener implements e_2 {

    public final RedeemActivity activity;

    public RedeemFailureListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e) {
        Log.i("TAG", "onFailure: ");
        e.printStackTrace();
    }
}
