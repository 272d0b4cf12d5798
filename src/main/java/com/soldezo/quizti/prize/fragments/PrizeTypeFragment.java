/*
 * Shows a list of prize types in a RecyclerView using PrizeTypeAdapter and
 * PrizeTypeGridLayoutManager. The list travels through the fragment arguments under the key
 * "prize_type". newInstance writes it there, and setupViews reads it back and attaches the manager
 * and adapter.
 */
package com.soldezo.quizti.prize.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.prize.adapters.PrizeTypeAdapter;

import app.base.BaseFragment;
import app.prize.layout.PrizeTypeGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PrizeTypeFragment extends BaseFragment {

    @BindView(R.id.rv_prize_types)
    public RecyclerView rvPrizeTypes;

    public List<PrizeType> prizeTypes;

    public static PrizeTypeFragment newInstance(ArrayList<PrizeType> prizeTypes) {
        Bundle args = new Bundle();
        // ArrayList is Serializable, so the whole list fits in one Bundle entry; the PrizeType
        // elements must be serializable too for the Bundle to be saved.
        args.putSerializable("prize_type", prizeTypes);
        PrizeTypeFragment fragment = new PrizeTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prize_type;
    }

    @Override
    public void setupViews(View rootView) {
        prizeTypes = (ArrayList<PrizeType>) getArguments().getSerializable("prize_type");
        // Built with the same arguments as PrizeFragment's grid: this fragment, getContext() and 2.
        PrizeTypeGridLayoutManager layoutManager = new PrizeTypeGridLayoutManager(this, getContext(), 2);
        PrizeTypeAdapter adapter = new PrizeTypeAdapter(getContext(),prizeTypes);
        rvPrizeTypes.setLayoutManager(layoutManager);
        rvPrizeTypes.setAdapter(adapter);
    }
}
