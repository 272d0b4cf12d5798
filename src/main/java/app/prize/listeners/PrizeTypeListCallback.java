/*
 * Loads the prizes of a single PrizeType for PrizesActivity. At the start of the request it
 * removes the activity's current fragment. On success it caches the returned list in prizesByType
 * under the type's id and asks the activity to show that type's prizes.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.prize.PrizesActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.ads.ApiCallback;

public class PrizeTypeListCallback extends ApiCallback
{

    public final PrizesActivity activity;
    /**
     * The type whose id keys the cached list and which is passed on to showPrizesForType.
     */
    public final PrizeType type;

    public PrizeTypeListCallback(PrizesActivity activity,
    PrizeType type)
    {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onStart()
    {
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The current fragment is expected to be set when this request starts. commit only
            // schedules the removal, so it takes effect after this method returns.
            transaction.remove(activity.currentFragment);
            transaction.commit();
            activity.flLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        activity.llNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object object)
    {
        // The unchecked cast assumes the response is a list of Prize for this type.
        List<Prize> list = (List<Prize>) object;
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            // The cache is keyed by type id, so loading the same type again replaces its earlier
            // list.
            activity.prizesByType.put(type.mId,
                    list);
            activity.flLoading.setVisibility(View.GONE);
            // The list is stored before this call, so the cache already holds this type's prizes
            // when it runs.
            activity.showPrizesForType(type);
        }
    }

    @Override
    public void onError(HttpError e)
    {

    }
}
