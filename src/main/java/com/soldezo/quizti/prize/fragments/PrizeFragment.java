/*
 * Shows a list of prizes in the rv_prize_types RecyclerView, using a PrizeAdapter and a
 * PrizeGridLayoutManager. newInstance stores the list in the arguments under the key "prize" and
 * setupViews reads it back, so the fragment needs those arguments before setupViews runs.
 */
package com.soldezo.quizti.prize.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.prize.adapters.PrizeAdapter;

import app.base.BaseFragment;
import app.prize.layout.PrizeGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PrizeFragment extends BaseFragment {

    @BindView(R.id.rv_prize_types)
    public RecyclerView rvPrizeTypes;

    public List<Prize> prizes;

    public static PrizeFragment newInstance(ArrayList<Prize> prizes) {
        Bundle args = new Bundle();
        args.putSerializable("prize", prizes);
        PrizeFragment fragment = new PrizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prize;
    }

    @Override
    public void setupViews(View rootView) {
        // getArguments() is null for a fragment not made by newInstance. The key must match the
        // one written there, and the cast is unchecked.
        prizes = (ArrayList<Prize>) getArguments().getSerializable("prize");
        PrizeAdapter adapter = new PrizeAdapter(getContext(),prizes);
        PrizeGridLayoutManager layoutManager = new PrizeGridLayoutManager(this,getContext(),2);
        rvPrizeTypes.setLayoutManager(layoutManager);
        rvPrizeTypes.setAdapter(adapter);
    }

}
