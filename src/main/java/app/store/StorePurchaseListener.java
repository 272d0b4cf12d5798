/*
 * After a purchase consume finishes, waits 500 ms, then plays the buy_gems sound and shows an
 * AwsmDialog with the store_success message. The billing result and token are not read, so the
 * same sound and dialog follow any consume response.
 */
package app.store;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public class StorePurchaseListener implements ConsumeResponseListener {

    public final StorePurchaseCallback parent;

    public StorePurchaseListener(StorePurchaseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The Handler is bound to the main looper, so the sound and dialog run on the UI thread
        // even if the consume response arrives on another thread.
        new Handler(Looper.getMainLooper()).postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    parent.activity.getApp().soundPlayer.play(R.raw.buy_gems);
                    AwsmDialog dialog = new AwsmDialog(parent.activity);
                    dialog.message = parent.activity.getString(R.string.store_success);
                    // Both button listeners have empty bodies, so pressing close or OK runs no
                    // code of its own here.
                    dialog.closeListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    };
                    dialog.okListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    };
                    dialog.showClose = true;
                    dialog.showCancel = false;
                    dialog.cancelable = true;
                    dialog.show();
                }
            },
            500
        );
    }

}
