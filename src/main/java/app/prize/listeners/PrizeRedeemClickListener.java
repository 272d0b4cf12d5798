/*
 * OK action of the redeem dialog. It reaches PrizesActivity through the PrizeRedeemCallback that
 * created it and closes that activity with a fade.
 */
package app.prize.listeners;

import android.view.View;

import shared.helpers.Helpers;

public class PrizeRedeemClickListener implements View.OnClickListener
{

    public final PrizeRedeemCallback parent;

    public PrizeRedeemClickListener(PrizeRedeemCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v)
    {
        Helpers.finishWithFade(parent.activity);
    }
}
