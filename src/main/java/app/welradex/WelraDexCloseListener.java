/*
 * Close button handler for the WelraDex popup: it dismisses the popup's dialog, then plays the
 * default sound through the App reached from the given activity.
 */
package app.welradex;

import android.view.View;

import app.base.BaseActivity;

import com.soldezo.quizti.welradex.WelraDexPopup;

public class WelraDexCloseListener implements View.OnClickListener
{
    public final WelraDexPopup popup;
    public final BaseActivity baseActivity;

    public WelraDexCloseListener(WelraDexPopup popup, BaseActivity baseActivity)
    {
        this.popup = popup;
        this.baseActivity = baseActivity;
    }

    @Override public void onClick(View view)
    {
        popup.dialog.dismiss();
        // The sound plays after the dismiss, through the BaseActivity passed in rather than
        // through the popup.
        baseActivity.getApp().soundPlayer.playDefaultSound();
    }
}
