/*
 * Shows prize requests as rows whose look depends on the request status. Each bind sets name,
 * status label and date, then picks a branch by mStatus. Pending and rejected requests hide the
 * number and proof views, and rejected ones also show the reason. Accepted requests show either
 * one or two number buttons or a proof link, depending on whether mPrizeNumber.mProf is empty.
 * Rows are recycled, so every branch sets the visibility of all six optional views, and nothing
 * from a previous row carries over.
 */
package com.soldezo.quizti.prize.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PrizeRequest;
import com.google.android.material.button.MaterialButton;

import app.prize.listeners.CopyNumberOneListener;
import app.prize.listeners.CopyNumberTwoListener;

import java.util.List;

public class PrizeRequestAdapter extends RecyclerView.Adapter<PrizeRequestAdapter.PrizeRequestViewHolder> {

    public List<PrizeRequest> requests;
    public final Context context;

    public PrizeRequestAdapter(List<PrizeRequest> requests, Context context) {
        this.requests = requests;
        this.context = context;
    }

    @NonNull
    @Override
    public PrizeRequestAdapter.PrizeRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for the color
        // lookups in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prize_request, parent, false);
        return new PrizeRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeRequestViewHolder holder, int position) {
        PrizeRequest request = requests.get(position);
        holder.tvPrizeName.setText(request.mPrizeName);
        holder.tvStatus.setText(request.mStatusLabel);
        holder.tvDate.setText(request.mDate);
        // Only STATUS_PENDING, STATUS_ACCEPTED and STATUS_REJECTED are handled below; any other
        // value sets neither the status color nor the visibility of the optional views.
        int status = request.mStatus;


        if (status == PrizeRequest.STATUS_PENDING) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.answerOrange));
            holder.tvReason.setVisibility(View.GONE);
            holder.btnNumber.setVisibility(View.GONE);
            holder.tvLabel.setVisibility(View.GONE);
            holder.tvLabel2.setVisibility(View.GONE);
            holder.btnNumber2.setVisibility(View.GONE);
            holder.tvProf.setVisibility(View.GONE);
        } else if (status == PrizeRequest.STATUS_ACCEPTED) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.answerGreen));
            holder.tvReason.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for null or "", so a missing mProf selects the number
            // layout and any non-empty one selects the proof link. mPrizeNumber itself is read
            // without a check, so it must be non-null for accepted requests.
            if (TextUtils.isEmpty(request.mPrizeNumber.mProf)) {
                holder.tvProf.setVisibility(View.GONE);

                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText(request.mPrizeNumber.mLabel1);
                holder.btnNumber.setVisibility(View.VISIBLE);
                holder.btnNumber.setText(request.mPrizeNumber.mNumber1);
                holder.btnNumber.setOnClickListener(new CopyNumberOneListener(holder, request));
                // A second number is shown only when mNumber2 is non-empty; otherwise its button
                // and label are hidden, so a recycled row does not keep the previous request's
                // second number.
                if (!TextUtils.isEmpty(request.mPrizeNumber.mNumber2)) {

                    holder.btnNumber2.setVisibility(View.VISIBLE);
                    holder.tvLabel2.setVisibility(View.VISIBLE);
                    holder.btnNumber2.setText(request.mPrizeNumber.mNumber2);
                    holder.tvLabel2.setText(request.mPrizeNumber.mLabel2);
                    holder.btnNumber2.setOnClickListener(new CopyNumberTwoListener(holder, request));
                } else {
                    holder.btnNumber2.setVisibility(View.GONE);
                    holder.tvLabel2.setVisibility(View.GONE);
                }
            } else {
                holder.tvProf.setVisibility(View.VISIBLE);
                holder.btnNumber.setVisibility(View.GONE);
                holder.btnNumber2.setVisibility(View.GONE);
                holder.tvLabel.setVisibility(View.GONE);
                holder.tvLabel2.setVisibility(View.GONE);
                // mProf is placed unchanged inside the href attribute, so the link points to
                // whatever string the request carries; the link text is fixed.
                String text = "<a href ='"+request.mPrizeNumber.mProf+"'>إثبات الشحن اضغط هنا</a>";
                // LinkMovementMethod makes the anchor produced by Html.fromHtml respond to taps;
                // without it the text would look like a link but not open.
                holder.tvProf.setMovementMethod(LinkMovementMethod.getInstance());

                Linkify.addLinks(holder.tvProf, Linkify.ALL);


                holder.tvProf.setText(Html.fromHtml(text));
            }
        } else if (status == PrizeRequest.STATUS_REJECTED) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.answerRed));
            holder.tvReason.setVisibility(View.VISIBLE);
            holder.btnNumber.setVisibility(View.GONE);
            holder.tvLabel.setVisibility(View.GONE);
            holder.tvLabel2.setVisibility(View.GONE);
            holder.btnNumber2.setVisibility(View.GONE);
            holder.tvProf.setVisibility(View.GONE);
            holder.tvReason.setText(request.mReason);
        }

    }





    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        if (requests == null) {
            return 0;
        } else {
            return requests.size();
        }
    }







    /* ****************************
    / ************VIEWHOLDER******
    /******************************/

    public class PrizeRequestViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final PrizeRequestAdapter adapter = PrizeRequestAdapter.this;
        @BindView(R.id.tv_prize_name)
        public TextView tvPrizeName;

        @BindView(R.id.tv_status)
        public TextView tvStatus;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_reason)
        public TextView tvReason;

        @BindView(R.id.tv_prof)
        public TextView  tvProf;

        @BindView(R.id.tv_label)
        public TextView  tvLabel;

        @BindView(R.id.btn_number)
        public MaterialButton btnNumber;

        @BindView(R.id.tv_label2)
        public TextView  tvLabel2;

        @BindView(R.id.btn_number2)
        public MaterialButton btnNumber2;


        public PrizeRequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
