/*
 * Close button of the redeem dialog: it finishes the parent callback's activity with a fade, using
 * the shared helper.
 */
package app.prize.listeners;

import android.view.View;

import shared.helpers.Helpers;

/**
 * Close handler of the redeem dialog; it makes the same call as the OK handler.
 */
public class PrizeRedeemCloseListener implements View.OnClickListener
{

    /**
     * Only this callback's activity is used.
     */
    public final PrizeRedeemCallback parent;

    public PrizeRedeemCloseListener(PrizeRedeemCallback parent) {

        this.parent = parent;
    }

    @Override
    public void onClick(View v)
    {
        Helpers.finishWithFade(parent.activity);
    }
}
