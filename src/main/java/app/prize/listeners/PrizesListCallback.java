/*
 * Loads the full list of prize types for PrizesActivity. Every view change is skipped once the
 * activity is finishing or destroyed. On success the list is stored on the activity before
 * showPrizeTypes is called.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.prize.PrizesActivity;

import java.util.ArrayList;

import app.ads.ApiCallback;

public class PrizesListCallback extends ApiCallback
{

    public final PrizesActivity activity;

    public PrizesListCallback(PrizesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        if(!activity.isFinishing() && !activity.isDestroyed())
            activity.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFinish()
    {
        if(!activity.isFinishing() && !activity.isDestroyed())
            activity.llNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object object)
    {
        // The cast needs an ArrayList in particular, so a response of another List type would
        // throw ClassCastException.
        ArrayList<PrizeType> list = (ArrayList<PrizeType>) object;
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            // Any earlier list of types is replaced, not merged.
            activity.prizeTypes = list;
            activity.flLoading.setVisibility(View.GONE);
            activity.showPrizeTypes();
        }
    }

    @Override
    public void onError(HttpError e)
    {

    }
}
