/*
 * Click listener that only closes the dialog it was built with. It reads neither the clicked view
 * nor the activity it holds.
 */
package app.home.callbacks;

import android.app.Dialog;
import android.view.View;

import com.soldezo.quizti.main.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
