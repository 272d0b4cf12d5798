/*
 * Forwards a tap on a Ramadan day cell to the owning adapter's listener, passing the day this
 * listener was built with.
 */
package ramadan.day.click;

import android.view.View;

import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.ramadan.adapter.RamadanDayAdapter;

public class RamadanDayClickListener implements View.OnClickListener {
    public final RamadanDayAdapter.RamadanDayViewHolder holder;
    public final RamadanDay day;

    public RamadanDayClickListener(RamadanDayAdapter.RamadanDayViewHolder holder, RamadanDay day) {
        this.holder = holder;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so it must be set before taps; RamadanDaysCallback
        // sets it.
        holder.adapter.listener.onDayClick(day);
    }
}
