/*
 * Holder for one normal-quiz row. The constructor binds six row views through ButterKnife and
 * stores the context it is given.
 */
package com.soldezo.quizti.main.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;

public class NormalQuizAdapter$NormalQuizViewHolder extends RecyclerView.ViewHolder
{
    //region Fields
    public Context context;
    //End region Fields

    //region Binding
    @BindView(R.id.iv_main) public ImageView ivMain;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_category) public TextView tvCategory;
    @BindView(R.id.ll_coins) public LinearLayout llCoins;
    @BindView(R.id.tv_coins) public TextView tvCoins;
    @BindView(R.id.img_check) public ImageView imgCheck;
    //End region Binding

    //region Constructor
    public NormalQuizAdapter$NormalQuizViewHolder(View itemView, Context context) {
        super(itemView);
        // Fills every @BindView field from itemView. Any id missing from the row layout, or a view
        // of another type, makes the constructor throw.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }
    //End region Constructor
}
