/*
 * Shows a list of RamadanDay entries in a RecyclerView, one card per day inflated from
 * row_ramadan_day. onCreateViewHolder inflates the row and binds its views with ButterKnife.
 * onBindViewHolder fills the label, attaches a click listener built from the holder and the day,
 * and sets the card's enabled state and colour from the day's status. A null list counts as empty.
 */
package com.soldezo.quizti.ramadan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.RamadanDay;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import ramadan.day.click.RamadanDayClickListener;

public class RamadanDayAdapter extends RecyclerView.Adapter {

    public DayClickListener listener;
    public List<RamadanDay> days;

    /**
     * Used only to look up the card background colours.
     */
    public final Activity activity;

    public RamadanDayAdapter(List<RamadanDay> days, Activity activity) {
        this.days = days;
        this.activity = activity;
    }

    public class RamadanDayViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final RamadanDayAdapter adapter = RamadanDayAdapter.this;

        @BindView(R.id.tv_ramadan_day)
        public TextView tvRamadanDay;
        @BindView(R.id.mv_ramadan_day)
        public MaterialCardView mvRamadanDay;

        public RamadanDayViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the inflated row, so they are set before any
            // bind call reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns RamadanDayViewHolder instances.
        RamadanDayViewHolder ramadanDayViewHolder = (RamadanDayViewHolder) holder;
        RamadanDay ramadanDay = days.get(position);

        // The label is the type name, a space, then the name; for example "Day" and "5" give "Day
        // 5".
        ramadanDayViewHolder.tvRamadanDay.setText(ramadanDay.getTypeName()+" "+ramadanDay.mName);
        // A new listener is made on each bind because holders are recycled and must point at the
        // day now shown.
        ramadanDayViewHolder.mvRamadanDay.setOnClickListener(new RamadanDayClickListener(ramadanDayViewHolder, ramadanDay));

        // The card's colour and whether it can be clicked depend on the day's status code
        if (ramadanDay.mStatus == RamadanDay.STATUS_DISABLED) {
            // A disabled card no longer delivers clicks to the listener set above.
            ramadanDayViewHolder.mvRamadanDay.setEnabled(false);
            ramadanDayViewHolder.mvRamadanDay.setCardBackgroundColor(activity.getResources().getColor(R.color.disabledPrize));
        }

        // Each branch sets both the enabled state and the colour because a recycled holder keeps
        // the previous day's values. A status equal to none of the four constants leaves them as
        // they were.
        if (ramadanDay.mStatus == RamadanDay.STATUS_ACTIVE) {
            ramadanDayViewHolder.mvRamadanDay.setEnabled(true);
            ramadanDayViewHolder.mvRamadanDay.setCardBackgroundColor(activity.getResources().getColor(R.color.answerGreen));
        }

        if (ramadanDay.mStatus == RamadanDay.STATUS_WAITING_FOR_DRAW) {
            ramadanDayViewHolder.mvRamadanDay.setEnabled(true);
            ramadanDayViewHolder.mvRamadanDay.setCardBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        }

        // Passed days look the same as days waiting for the draw: enabled, in the primary colour.
        if (ramadanDay.mStatus == RamadanDay.STATUS_PASSED) {
            ramadanDayViewHolder.mvRamadanDay.setEnabled(true);
            ramadanDayViewHolder.mvRamadanDay.setCardBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ramadan_day, parent, false);
        return new RamadanDayViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return days == null ? 0 : days.size();
    }

    public interface DayClickListener {
        void onDayClick(RamadanDay ramadanDay);
    }
}
