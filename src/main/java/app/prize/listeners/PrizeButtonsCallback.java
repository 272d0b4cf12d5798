/*
 * Receives which prize-related buttons the server allows. On success it copies the two flags onto
 * PrizesActivity and, only while the prize-type list is showing or no fragment is set, shows or
 * hides the winners and my-prizes buttons to match.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PrizeButtonController;
import com.soldezo.quizti.prize.PrizesActivity;
import com.soldezo.quizti.prize.fragments.PrizeTypeFragment;

import app.ads.ApiCallback;

public class PrizeButtonsCallback extends ApiCallback
{

    public final PrizesActivity activity;

    public PrizeButtonsCallback(PrizesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        if(!activity.isFinishing() && !activity.isDestroyed())
            activity.prLoadingButton.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object object)
    {
        // ApiCallback is used raw here, so the response arrives as Object and is cast before the
        // activity check. Any other response type throws ClassCastException.
        PrizeButtonController buttonController = (PrizeButtonController) object;
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            // The flags are saved before the fragment check, so they are kept even when the
            // buttons are left untouched below.
            activity.hasPrizes = buttonController.mShowMyPrizes;
            activity.hasWinners = buttonController.mShowWinners;
            // While any other fragment is current, the buttons keep their present visibility.
            if(activity.currentFragment == null
                    || activity.currentFragment instanceof PrizeTypeFragment)
            {
                // Example: mShowWinners true and mShowMyPrizes false leave btnWinners visible and
                // btnPrizes gone.
                if(activity.hasWinners)
                    activity.btnWinners.setVisibility(View.VISIBLE);
                else
                    activity.btnWinners.setVisibility(View.GONE);

                if(activity.hasPrizes)
                    activity.btnPrizes.setVisibility(View.VISIBLE);
                else
                    activity.btnPrizes.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(HttpError e)
    {

    }
}
