package redeem;

import android.view.View;

import com.soldezo.quizti.redeem.RedeemActivity;

public class RedeemClickListener implements View.OnClickListener {

    public final RedeemActivity activity;

    public RedeemClickListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
