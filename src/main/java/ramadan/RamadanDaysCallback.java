/*
 * Receives the Ramadan days from the API and builds their grid. It stores the list on the
 * activity, hides the loading and no-internet panels, and sets a RamadanDayAdapter on a
 * three-column grid whose taps go to activity.onDayClick. onFinish hides loading and shows the
 * no-internet panel, and onError does nothing.
 */
package ramadan;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.ramadan.RamadanDaysActivity;
import com.soldezo.quizti.ramadan.adapter.RamadanDayAdapter;

import app.ads.ApiCallback;

import java.util.ArrayList;

public class RamadanDaysCallback extends ApiCallback<ArrayList<RamadanDay>> {

    public final RamadanDaysActivity activity;

    public RamadanDaysCallback(RamadanDaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<RamadanDay> response) {
        activity.days = response;

        activity.flLoading.setVisibility(View.GONE);
        // After a retry the no-internet panel goes away
        activity.llNoInternet.setVisibility(View.GONE);
        // The adapter is given activity.days, the same list just stored from the response.
        activity.adapter = new RamadanDayAdapter(activity.days, activity);
        // With three columns, 30 days fill 10 rows.
        activity.rvRamadanDays.setLayoutManager(new GridLayoutManager(activity, 3));
        // The listener is set before setAdapter. RamadanDayClickListener reads it at tap time, so
        // it must exist before any cell is tapped.
        activity.adapter.listener = day -> activity.onDayClick(day);
        activity.rvRamadanDays.setAdapter(activity.adapter);
    }

    @Override
    public void onFinish() {
        activity.flLoading.setVisibility(View.GONE);
        activity.llNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(HttpError error) {
    }
}
