/*
 * Shows the prizes of one prize type as a vertical list in rvRedeem. newInstance puts the prize
 * list under "prize" and the PrizeType under "prize_type" in the arguments. setupViews reads both
 * back and hands them to RedeemAdapter, with a LinearLayoutManager for the list.
 */
package com.soldezo.quizti.prize.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.prize.adapters.RedeemAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public class RedeemFragment extends BaseFragment {

    public static final String TAG = RedeemFragment.class.getSimpleName();

    @BindView(R.id.rv_redeem)
    public RecyclerView rvRedeem;

    @BindView(R.id.pr_loading)
    public ProgressBar prLoading;

    public ArrayList<Prize> prizes;

    public PrizeType prizeType;

    /**
     * Both values are stored with putSerializable, so Prize and PrizeType objects must be
     * serializable for the arguments Bundle to be saved.
     */
    public static RedeemFragment newInstance(ArrayList<Prize> prizes, PrizeType prizeType){
        Bundle args = new Bundle();
        args.putSerializable("prize_type", prizeType);
        args.putSerializable("prize", prizes);
        RedeemFragment fragment = new RedeemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_redeem;
    }

    @Override
    public void setupViews(View rootView) {
        // These keys must match the ones written in newInstance; a missing key yields null.
        prizes = (ArrayList<Prize>) getArguments().getSerializable("prize");
        prizeType = (PrizeType) getArguments().getSerializable("prize_type");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RedeemAdapter adapter = new RedeemAdapter(getContext(), prizes, prizeType);
        rvRedeem.setLayoutManager(layoutManager);
        rvRedeem.setAdapter(adapter);
    }
}
