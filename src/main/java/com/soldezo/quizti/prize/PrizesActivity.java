/*
 * Runs the prize screen, which moves through three steps shown in one container: the prize type
 * list, an optional per-country prize list for country-specific types, and a redeem view. Prize
 * types and per-type prize lists are fetched through PrizeService, with this activity handed to
 * each callback; loaded prize lists are cached in prizesByType so returning to a type skips the
 * request. currentFragment records which step is on screen, and both onBackPressed and the retry
 * button branch on it. Redeeming checks login and coins from the user JSON in shared preferences,
 * may ask for a gamer ID, and then asks for confirmation before sending the request.
 */
package com.soldezo.quizti.prize;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.prize.dialog.EditTextGamerPopup;
import com.soldezo.quizti.prize.fragments.PrizeFragment;
import com.soldezo.quizti.prize.fragments.PrizeTypeFragment;
import com.soldezo.quizti.prize.fragments.RedeemFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiClient;
import app.ads.loaders.PrizeService;
import app.prize.listeners.PrizeListener;
import app.prize.listeners.PrizeRedeemCallback;
import app.prize.listeners.PrizeButtonsCallback;
import app.prize.listeners.PrizesListCallback;
import app.prize.listeners.PrizeTypeListCallback;
import app.prize.popup.DismissPopupListener;
import app.prize.popup.ConfirmGamerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PrizesActivity extends BanneredActivity implements PrizeListener {
	@BindView(R.id.btn_menu)
	public MaterialButton btnMenu;
	@BindView(R.id.fl_container)
	public FrameLayout flContainer;
	@BindView(R.id.pr_loading)
	public ProgressBar prLoading;
	@BindView(R.id.fl_loading)
	public FrameLayout flLoading;
	@BindView(R.id.tv_coins)
	public TextView tvCoins;
	@BindView(R.id.tv_current)
	public TextView tvCurrent;
	@BindView(R.id.btn_winners)
	public MaterialButton btnWinners;
	@BindView(R.id.btn_prizes)
	public MaterialButton btnPrizes;
	@BindView(R.id.pr_loading_button)
	public ProgressBar prLoadingButton;
	@BindView(R.id.tv_note)
	public TextView tvNote;
	@BindView(R.id.tv_contact)
	public TextView tvContact;
	@BindView(R.id.cv_contact)
	public MaterialCardView cvContact;
	@BindView(R.id.ll_no_internet)
	public LinearLayout llNoInternet;
	/**
	 * The header button flags are only read by showPrizeTypes, which shows or hides each button to
	 * match.
	 */
	public boolean hasWinners = false;
	public boolean hasPrizes;
	public Fragment prizeTypeFragment;
	public Fragment prizeFragment;
	public Fragment redeemFragment;
	/**
	 * Holds the fragment last put in fl_container; null means nothing has been shown yet.
	 */
	public Fragment currentFragment;
	public ArrayList<PrizeType> prizeTypes;
	/**
	 * Remembered so the retry button can request the same type's prizes again.
	 */
	public PrizeType selectedType;
	/**
	 * Prize lists keyed by prize type id; a key that is present means that type needs no further
	 * request.
	 */
	public HashMap<Integer, List<Prize>> prizesByType = new HashMap<Integer, List<Prize>>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_prizes;
	}

	@Override
	public int getBannerStringId() {
		return R.string.banner_prize_activity;
	}

	@Override
	public void onEmptyViewClicked(View view) {
	}

	@Override
	public void initData() {
		Helpers.logEvent(this, "prize_open");
		SharedPreferences sharedpreferences = getSharedPreferences("quizti", Context.MODE_PRIVATE);
		Gson parser = new Gson();
		String userDataStr = sharedpreferences.getString("user", "");
		User mUser = TextUtils.isEmpty(userDataStr) ? null : parser.fromJson(userDataStr, User.class);
		tvCoins.setText(mUser.mCoins + "");
		prLoadingButton.setVisibility(View.VISIBLE);
		PrizeService service = ApiClient.createService(PrizeService.class, this);
		service.getPrizeButtons().enqueue(new PrizeButtonsCallback(this));
		loadPrizeTypes();
	}

	public final void loadPrizeTypes() {
		// A null list means the types have not been fetched; once they are held, they are shown
		// again without a request.
		if (prizeTypes == null) {
			flLoading.setVisibility(View.VISIBLE);
			PrizeService service = ApiClient.createService(PrizeService.class, this);
			service.getPrizeTypes().enqueue(new PrizesListCallback(this));
		} else {
			showPrizeTypes();
		}
	}

	public final void showPrizeTypes() {
		// Each call makes a new PrizeTypeFragment and replaces whatever is in the container, so
		// this method also serves as the way back to the first step.
		tvCurrent.setText(getString(R.string.prize_main));
		if (hasPrizes) {
			btnPrizes.setVisibility(View.VISIBLE);
		} else {
			btnPrizes.setVisibility(View.GONE);
		}
		if (hasWinners) {
			btnWinners.setVisibility(View.VISIBLE);
		} else {
			btnWinners.setVisibility(View.GONE);
		}
		tvNote.setVisibility(View.GONE);
		cvContact.setVisibility(View.GONE);
		prizeTypeFragment = PrizeTypeFragment.newInstance(prizeTypes);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fl_container, this.prizeTypeFragment);
		transaction.commit();
		currentFragment = prizeTypeFragment;
	}

	@OnClick({R.id.btn_prizes, R.id.btn_winners})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_prizes:
			Intent intent = new Intent(this, MyPrizeListActivity.class);
			Helpers.startWithFade(this, intent);
			break;
		case R.id.btn_winners:
			Intent i = new Intent(this, LatestWinnersActivity.class);
			Helpers.startWithFade(this, i);
			break;
		}
	}

	@Override
	public void onPrizeTypeSelected(PrizeType prizeType) {
		selectedType = prizeType;
		loadPrizesForType(prizeType);
	}

	/**
	 * Shows the loading overlay only when a request is actually sent; a cached type goes straight
	 * to display.
	 */
	public final void loadPrizesForType(PrizeType type) {
		// The cache is keyed by the type id, as PrizeTypeListCallback stores it.
		if (prizesByType.containsKey(type.mId)) {
			showPrizesForType(type);
		} else {
			flLoading.setVisibility(View.VISIBLE);
			PrizeService service = ApiClient.createService(PrizeService.class, this);
			service.getPrizesByType(type.mId).enqueue(new PrizeTypeListCallback(this, type));
		}
	}

	public final void showPrizesForType(PrizeType type) {
		List<Prize> prizes = prizesByType.get(type.mId);
		ArrayList<Prize> filtered = new ArrayList<Prize>();
		// For a type that is not country-specific, only the prizes whose type id matches go
		// straight to the redeem view, with no country step.
		if (type.mIsCountrySpecific == 0) {
			for (Prize prize : prizes) {
				if (prize.mPrizeTypeId == type.mId) {
					filtered.add(prize);
				}
			}
			showRedeemFragment(filtered, type);
		} else {
			// One entry per country; the country's prizes open on selection
			LinkedHashMap<String, Prize> groupedPrizes = new LinkedHashMap<String, Prize>();
			for (Prize prize : prizes) {
				// Each country keeps the first position it was put in, but a later prize for that
				// country replaces the stored one; for prizes A(US), B(FR), C(US) the list becomes
				// C then B.
				groupedPrizes.put(prize.mCountry, prize);
			}
			for (String country : groupedPrizes.keySet()) {
				filtered.add(groupedPrizes.get(country));
			}
			btnPrizes.setVisibility(View.GONE);
			btnWinners.setVisibility(View.GONE);
			if (TextUtils.isEmpty(type.mNote)) {
				tvNote.setVisibility(View.GONE);
			} else {
				tvNote.setVisibility(View.VISIBLE);
				tvNote.setText(Html.fromHtml(type.mNote));
			}
			tvContact.setText(R.string.prize_country);
			cvContact.setVisibility(View.VISIBLE);
			tvCurrent.setText(type.mName);

			prizeFragment = PrizeFragment.newInstance(filtered);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.fl_container, this.prizeFragment);
			transaction.commit();
			currentFragment = prizeFragment;
		}
	}

	/**
	 * Hides the header buttons and contact card, and shows the type's note as HTML when it has
	 * one.
	 */
	public final void showRedeemFragment(ArrayList<Prize> filtered, PrizeType type) {
		btnPrizes.setVisibility(View.GONE);
		btnWinners.setVisibility(View.GONE);
		if (TextUtils.isEmpty(type.mNote)) {
			tvNote.setVisibility(View.GONE);
		} else {
			tvNote.setVisibility(View.VISIBLE);
			tvNote.setText(Html.fromHtml(type.mNote));
		}
		cvContact.setVisibility(View.GONE);
		// A country-specific title adds the first prize's country, for example "Gift Card" becomes
		// "Gift Card-FR", so such a list must not be empty here.
		tvCurrent.setText(type.mName + (type.mIsCountrySpecific == 1 ? "-" + filtered.get(0).mCountry : ""));

		redeemFragment = RedeemFragment.newInstance(filtered, type);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fl_container, this.redeemFragment);
		transaction.commit();
		currentFragment = redeemFragment;
	}

	@Override
	public void onPrizeSelected(Prize prize) {
		ArrayList<Prize> filtered = new ArrayList<Prize>();
		List<Prize> prizes = prizesByType.get(prize.mPrizeTypeId);
		for (Prize fullPrize : prizes) {
			if (fullPrize.mCountry.equals(prize.mCountry) && fullPrize.mPrizeTypeId == prize.mPrizeTypeId) {
				filtered.add(fullPrize);
			}
		}
		PrizeType foundType = null;
		// The loop does not stop at a match, so if several types share the id, the last one is
		// used.
		for (PrizeType type : prizeTypes) {
			if (type.mId == prize.mPrizeTypeId) {
				foundType = type;
			}
		}
		showRedeemFragment(filtered, foundType);
	}

	@Override
	public void onPrizeSelectedWithType(Prize prize, PrizeType type) {
		SharedPreferences sharedpreferences = getSharedPreferences("quizti", Context.MODE_PRIVATE);
		Gson parser = new Gson();
		String userDataStr = sharedpreferences.getString("user", "");
		User mUser = TextUtils.isEmpty(userDataStr) ? null : parser.fromJson(userDataStr, User.class);
		// An empty social id is treated as not logged in, and the user is asked to log in before
		// anything else.
		if (TextUtils.isEmpty(mUser.mSocialId)) {
			Helpers.askToLogin(this, getString(R.string.reg_prize));
			return;
		}
		// Equal balances pass: a user with 500 coins can redeem a 500-coin prize.
		if (mUser.mCoins >= prize.mCoins) {
			// A type flag of 1 means a gamer ID must be entered before the confirmation dialog.
			boolean needsId = type.mRequiresId == 1;
			if (needsId) {
				showIdInputDialog(prize);
			} else {
				confirmRedeem(prize, "");
			}
		} else {
			showNotEnoughCoins();
		}
	}

	private void showNotEnoughCoins() {
		AwsmDialog dialog = new AwsmDialog(this);
		dialog.showClose = true;
		dialog.showOk = true;
		dialog.showCancel = false;
		dialog.message = getString(R.string.prize_not_enough_coins);
		// All three listeners are empty, so the dialog only tells the user and triggers no action
		// here.
		dialog.closeListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		dialog.cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		dialog.okListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		dialog.show();
	}

	private void showIdInputDialog(Prize prize) {
		// Only the entered gamer ID goes on to confirmRedeem; the name the popup returns is not
		// used.
		EditTextGamerPopup popup = new EditTextGamerPopup(new EditTextGamerPopup.GamerCallback() {
			@Override
			public void phoneFetched(String gamerId, String gamerName) {
				confirmRedeem(prize, gamerId);
			}
		});
		// The popup is built only while the activity is still alive, since a dialog cannot be
		// shown for a finishing or destroyed activity.
		if (!isFinishing() && !isDestroyed()) {
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_gamers, null, false);
			ButterKnife.bind(popup, view);
			popup.dialog = new Dialog(this, R.style.Theme_Transparent_Dialog);
			popup.etGamerId.requestFocus();
			popup.dialog.setContentView(view);
			ButterKnife.bind(popup, view);
			popup.btnClose.setOnClickListener(new DismissPopupListener(popup));
			popup.btnOk.setOnClickListener(new ConfirmGamerListener(popup));
			popup.dialog.show();
			// Keeps the soft keyboard open so the focused ID field can be typed in at once.
			popup.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	/**
	 * gamerId is the empty string when the prize type does not need an ID.
	 */
	public final void confirmRedeem(Prize prizeToRedeem, String gamerId) {
		AwsmDialog dialog = new AwsmDialog(this);
		dialog.showClose = true;
		dialog.showOk = true;
		dialog.showCancel = true;
		dialog.message = getString(R.string.prize_redeem_confirmation);
		dialog.closeListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		dialog.cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		dialog.okListener = new View.OnClickListener() {
			// Only OK sends the redeem request; close and cancel leave it unsent. The loading
			// overlay stays up for PrizeRedeemCallback to handle.
			@Override
			public void onClick(View view) {
				flLoading.setVisibility(View.VISIBLE);
				PrizeService service = ApiClient.createService(PrizeService.class, PrizesActivity.this);
				service.redeemPrize(prizeToRedeem.mId, gamerId).enqueue(new PrizeRedeemCallback(PrizesActivity.this));
			}
		};
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		if (currentFragment == null || currentFragment instanceof PrizeTypeFragment) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} else if (currentFragment instanceof PrizeFragment) {
			showPrizeTypes();
		} else if (currentFragment instanceof RedeemFragment) {
			PrizeType type = ((RedeemFragment) currentFragment).prizeType;
			if (type.mIsCountrySpecific == 1) {
				// The country list is rebuilt from prizesByType, so going back sends no new
				// request.
				showPrizesForType(type);
			} else {
				showPrizeTypes();
			}
		}
	}
}
