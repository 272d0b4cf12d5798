package app.prize.listeners;

import android.view.View;

import d.x.t;

/**
 * OK handler of the redeem dialog; it acts on the owning callback's activity.
 */
public class PrizeRedeemClickListener implements View.OnClickListener
{

    public final PrizeRedeemCallback parent;

    public PrizeRedeemClickListener(PrizeRedeemCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v)
    {
        t.a(parent.activity);
    }
}
