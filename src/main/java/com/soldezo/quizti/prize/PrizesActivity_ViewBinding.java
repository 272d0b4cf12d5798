/*
 * Connects the views in the prize screen's layout to the activity's public fields by id, throwing
 * through ButterKnife when a required view is missing or has the wrong type. It also attaches
 * debounced click listeners: the menu button runs the activity's back handling, the winners and
 * prizes buttons go to onViewClicked, and the retry button repeats the failed load for the current
 * step.
 */
package com.soldezo.quizti.prize;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.soldezo.quizti.prize.fragments.PrizeTypeFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PrizesActivity_ViewBinding extends BanneredActivity_ViewBinding {
	public PrizesActivity target;
	public View btnMenuView;
	public View btnWinnersView;
	public View btnPrizesView;
	public View btnRetryView;

	/**
	 * The target is final because the anonymous listeners below capture it.
	 */
	public PrizesActivity_ViewBinding(final PrizesActivity target, View source) {
		super(target, source);
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
		target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
		btnMenuView = view;
		// The menu button acts as the back action, so it follows the same steps as the system back
		// button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackPressed();
			}
		});
		target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
		target.prLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
		target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
		target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
		target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_winners, "field 'btnWinners' and method 'onViewClicked'");
		target.btnWinners = Utils.castView(view, R.id.btn_winners, "field 'btnWinners'", MaterialButton.class);
		btnWinnersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_prizes, "field 'btnPrizes' and method 'onViewClicked'");
		target.btnPrizes = Utils.castView(view, R.id.btn_prizes, "field 'btnPrizes'", MaterialButton.class);
		btnPrizesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.prLoadingButton = Utils.findRequiredViewAsType(source, R.id.pr_loading_button, "field 'prLoadingButton'", ProgressBar.class);
		target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
		target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
		target.cvContact = Utils.findRequiredViewAsType(source, R.id.cv_contact, "field 'cvContact'", MaterialCardView.class);
		target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
		btnRetryView = view;
		// Retry hides the no-internet layout before trying again so the loading overlay can show.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				PrizesActivity activity = target;
				activity.llNoInternet.setVisibility(View.GONE);
				// With nothing shown, the prize types are loaded again; with the type list
				// showing, the prizes for the last selected type are requested. Any other step
				// sends nothing.
				if (activity.currentFragment == null) {
					activity.loadPrizeTypes();
				} else if (activity.currentFragment instanceof PrizeTypeFragment) {
					activity.loadPrizesForType(activity.selectedType);
				}
			}
		});
	}
}
