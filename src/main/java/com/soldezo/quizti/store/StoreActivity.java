/*
 * Runs the store screen, where the player spends gems on boosters and buys gem packs through
 * Google Play Billing. initData builds the billing client, reads the cached user JSON from the
 * "quizti" preferences into labels, asks the server for store items, creates a rewarded ad and
 * subscribes to the AppBus. When the item list arrives, a leading free item is shown as its own
 * card, the rest go to an adapter, and the billing client connects. Tapping an item with
 * SkuDetails opens the billing flow, and onPurchasesUpdated sends each purchase's SKU and token to
 * the server. Booster cards check the locally cached gem balance before sending a buy request.
 */
package com.soldezo.quizti.store;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.store.adapters.StoreItemAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import shared.helpers.Helpers;


import app.base.BaseActivity;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.ads.loaders.StoreService;
import app.ads.ui.AppBus;
import app.store.StoreBillingListener;
import app.store.StoreGemsColorRunnable;
import app.store.StorePurchaseCallback;
import app.store.StoreDeleteCallback;
import app.store.StoreRewardClickListener;
import app.store.StoreSkipCallback;
import app.store.StoreSwitchCallback;
import app.store.StoreLetterDeleteCallback;
import app.store.listeners.StoreItemListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener because the billing client is built with setListener(this),
 * so purchase results arrive in onPurchasesUpdated. StoreItemListener is the route for taps on
 * store items.
 */
public class StoreActivity extends BaseActivity implements PurchasesUpdatedListener, StoreItemListener {
    public static final String TAG = StoreActivity.class.getSimpleName();
    @BindView(R.id.prLoading)
    public ProgressBar prLoading;

    @BindView(R.id.imageView4)
    public ImageView imageView4;
    @BindView(R.id.tvGemsAv)
    public TextView tvGemsAv;
    @BindView(R.id.llGemsAv)
    public LinearLayout llGemsAv;
    @BindView(R.id.llGems)
    public MaterialCardView llGems;
    @BindView(R.id.ll50Gems)
    public MaterialCardView ll50Gems;
    @BindView(R.id.tv50Gems)
    public TextView tv50Gems;
    @BindView(R.id.tvGems)
    public TextView tvGems;
    @BindView(R.id.llLetterDeleteGems)
    public MaterialCardView llLetterDeleteGems;
    @BindView(R.id.tvLetterDeleteGems)
    public AppCompatTextView tvLetterDeleteGems;

    @BindView(R.id.llSwitchGems)
    public MaterialCardView llSwitchGems;
    @BindView(R.id.tvSwitchGems)
    public AppCompatTextView tvSwitchGems;
    @BindView(R.id.llSkipGems)
    public MaterialCardView llSkipGems;
    @BindView(R.id.tvSkipGems)
    public TextView tvSkipGems;


    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.tvPacks)
    public TextView tvPacks;

    @BindView(R.id.tvBoosterLetterDelete)
    public TextView tvBoosterLetterDelete;
    @BindView(R.id.fl50Icon)
    public FrameLayout fl50Icon;
    @BindView(R.id.tvBooster50)
    public TextView tvBooster50;
    @BindView(R.id.tvBoosterSwitch)
    public TextView tvBoosterSwitch;
    @BindView(R.id.flSwitchIcon)
    public FrameLayout flSwitchIcon;
    @BindView(R.id.tvBoosterSkip)
    public TextView tvBoosterSkip;
    @BindView(R.id.flLetterDeleteIcon)
    public FrameLayout flLetterDeleteIcon;
    @BindView(R.id.flSkipIcon)
    public FrameLayout flSkipIcon;
    @BindView(R.id.llBoosters)
    public LinearLayout llBoosters;
    @BindView(R.id.btn50Count)
    public MaterialButton btn50Count;
    @BindView(R.id.btnLetterDeleteCount)
    public MaterialButton btnLetterDeleteCount;
    @BindView(R.id.btnSwitchCount)
    public MaterialButton btnSwitchCount;
    @BindView(R.id.btnSkipCount)
    public MaterialButton btnSkipCount;
    @BindView(R.id.tvCurrent)
    public TextView tvCurrent;
    @BindView(R.id.btnRetry)
    public MaterialButton btnRetry;
    @BindView(R.id.llNoInternet)
    public LinearLayout llNoInternet;
    @BindView(R.id.rvStore)
    public RecyclerView rvStore;
    @BindView(R.id.cvFree)
    public MaterialCardView cvFree;
    @BindView(R.id.clTopBar)
    public ConstraintLayout clTopBar;
    @BindView(R.id.btnMenu)
    public MaterialButton btnMenu;
    @BindView(R.id.btn_categories)
    public MaterialButton btnCategories;
    @BindView(R.id.cl_50)
    public ConstraintLayout cl50;
    @BindView(R.id.cl_letter_delete)
    public ConstraintLayout clLetterDelete;
    @BindView(R.id.cl_skip)
    public ConstraintLayout clSkip;
    @BindView(R.id.cl_switch)
    public ConstraintLayout clSwitch;
    @BindView(R.id.flLoading)
    public FrameLayout flLoading;
    @BindView(R.id.nvMain)
    public NestedScrollView nvMain;
    /**
     * Parsed copy of the "user" preference, replaced each time fillInfo runs. The booster price
     * checks in onViewClicked read its mGems.
     */
    public User user;
    public StoreItemAdapter storeAdapter;
    public BillingClient billingClient;
    /**
     * After a successful load, holds the server list minus any leading free item.
     */
    public List<StoreItem> storeItems;
    public List<SkuDetails> skuDetailsList;
    /**
     * Created in initData with the argument false.
     */
    public RewardedAd rewardedAd;

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Server calls are made only when the response code is OK (zero) and the list is non-null.
        // Any other result, or a null list, is dropped without feedback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // The overlay is made visible before each request, and nothing in this method
                // hides it again.
                flLoading.setVisibility(View.VISIBLE);
                // The callback gets both the activity and the Purchase that produced the request.
                ApiClient.createService(StoreService.class, this).purchase(purchase.getSku(), purchase.getPurchaseToken()).enqueue(new StorePurchaseCallback(this, purchase));
            }
        }
    }

    /**
     * Otto delivers this event only between the register call at the end of initData and the
     * unregister call in onDestroy.
     */
    @Subscribe
    public void on(AppBus.UserUpdatedEvent event) {
        // The event's contents are not read. fillInfo reloads the user from preferences instead.
        fillInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    /**
     * Taps on an empty view do nothing on this screen.
     */
    @Override
    public void onEmptyViewClicked(View parent) {
    }

    @OnClick({R.id.cl_50, R.id.cl_letter_delete, R.id.cl_switch, R.id.cl_skip})
    public void onViewClicked(View view) {
        // Every case follows the same steps: log the booster name, compare the balance with the
        // price, then play a sound, disable the card and send that booster's buy request.
        switch (view.getId()) {
            case R.id.cl_50:
                Helpers.logBoosterBought(this, "50");
                // The gem prices checked here (3, 2, 1 and 5) must match the labels fillInfo
                // writes. Change both together. When the balance is too low, Helpers.showNotEnoughGems is called and no
                // request is sent.
                if (user.mGems < 3) {
                    Helpers.showNotEnoughGems(this);
                } else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    // The card is disabled so that a second tap can't send a duplicate purchase
                    // while the request is pending. This method never re-enables it.
                    cl50.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyDelete().enqueue(new StoreDeleteCallback(this));
                }
                break;
            case R.id.cl_letter_delete:
                Helpers.logBoosterBought(this, "letter_delete");
                if (user.mGems < 2) {
                    Helpers.showNotEnoughGems(this);
                } else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    clLetterDelete.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyLetterDelete().enqueue(new StoreLetterDeleteCallback(this));
                }
                break;
            case R.id.cl_switch:
                Helpers.logBoosterBought(this, "switch");
                if (user.mGems < 1) {
                    Helpers.showNotEnoughGems(this);
                } else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    clSwitch.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyReplace().enqueue(new StoreSwitchCallback(this));
                }
                break;
            case R.id.cl_skip:
                Helpers.logBoosterBought(this, "skip");
                if (user.mGems < 5) {
                    Helpers.showNotEnoughGems(this);
                } else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    clSkip.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buySkip().enqueue(new StoreSkipCallback(this));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // exitHandler comes from BaseActivity.
        exitHandler.onExit();
        finish();
        // Called after finish so that this activity's exit uses the fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        AppBus.getInstance().unregister(this);
    }

    @Override
    public void initData() {
        // Must be created before loadStoreItems, because that request's success path calls
        // billingClient.startConnection.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        String userJson = getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .getString("user", "");
        // An empty or missing preference leaves user null. Otherwise the JSON is parsed with Gson.
        user = !TextUtils.isEmpty(userJson) ? new Gson().fromJson(userJson, User.class) : null;
        // fillInfo reads and parses the same preference again and overwrites user.
        fillInfo();
        // Runs after the billing client exists, because its success path connects that client.
        loadStoreItems();
        rewardedAd = getApp().createRewardedAd(false);
        // Registration comes last, so the bus can't call fillInfo before the views and user are
        // set up.
        AppBus.getInstance().register(this);
    }

    /**
     * Refreshes the gem balance, the four booster counts and the fixed price labels from the
     * cached user. It is called at startup and on each UserUpdatedEvent.
     */
    public final void fillInfo() {
        String userJson = getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .getString("user", "");
        user = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, User.class);
        // The number is concatenated into a String, so setText receives text.
        tvGemsAv.setText(user.mGems + "");
        tv50Gems.setText(3 + " x");
        tvSkipGems.setText(5 + " x");
        tvSwitchGems.setText(1 + " x");
        tvLetterDeleteGems.setText(2 + " x");
        btn50Count.setText(user.mBoosterDelete + "");
        btnSkipCount.setText(user.mBoosterSkip + "");
        btnSwitchCount.setText(user.mBoosterReplace + "");
        btnLetterDeleteCount.setText(user.mBoosterLetterDelete + "");
        Log.i(TAG, "fillInfo: ");
    }

    public final void loadStoreItems() {
        // Shows the loading overlay and hides both the error panel and the content before each
        // request, so a repeated call starts from the same screen state.
        flLoading.setVisibility(View.VISIBLE);
        llNoInternet.setVisibility(View.GONE);
        nvMain.setVisibility(View.GONE);
        ApiClient.createService(StoreService.class, this).getStoreItems().enqueue(new ApiCallback() {
            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onError(HttpError error) {
            }

            @Override
            public void onSuccess(Object answer) {
                // Unchecked cast: the store service's callback is expected to deliver a List of
                // StoreItem.
                List<StoreItem> items = (List<StoreItem>) answer;
                // The reply can arrive after the user has left, so the views are touched only
                // while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    // A copy is made so that the later subList view is backed by this activity's
                    // own list.
                    storeItems = new ArrayList<>(items);
                    // Only the first item is checked. Example: for [free, packA, packB] with
                    // mIsFree == 1 on the first, the free card is shown and storeItems becomes
                    // [packA, packB].
                    if (storeItems != null && storeItems.size() > 0 && storeItems.get(0).mIsFree == 1) {
                        cvFree.setVisibility(View.VISIBLE);
                        storeItems = storeItems.subList(1, storeItems.size());
                        // Tapping the free card is handled by StoreRewardClickListener, which
                        // receives this activity.
                        cvFree.setOnClickListener(new StoreRewardClickListener(StoreActivity.this));
                    } else {
                        cvFree.setVisibility(View.GONE);
                    }
                    if (storeItems != null && storeItems.size() > 0) {
                        storeAdapter = new StoreItemAdapter(storeItems, StoreActivity.this);
                        // Routes adapter taps to onStoreItemClicked, which starts the billing
                        // flow.
                        storeAdapter.itemClickListener = StoreActivity.this::onStoreItemClicked;
                        nvMain.setNestedScrollingEnabled(false);
                    }
                    nvMain.setVisibility(View.VISIBLE);
                    Log.i(TAG, "onSuccess: " + storeItems.size());
                    if (storeItems != null) {
                        // Billing connects only after the item list has loaded.
                        // StoreBillingListener is given the activity to handle the connection
                        // result.
                        billingClient.startConnection(new StoreBillingListener(StoreActivity.this));
                    }
                }
            }

            @Override
            public void onFinish() {
                llNoInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onStoreItemClicked(StoreItem storeItem) {
        // The SkuDetails come from the StoreItem itself. When they are null, the tap does nothing.
        SkuDetails skuDetails = storeItem.skuDetails;
        if (skuDetails != null) {
            // Set up the billing flow.
            billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    /**
     * Static helper that takes the activity explicitly. It colours the gem balance red and, after
     * 500 ms, runs StoreGemsColorRunnable with the same activity.
     */
    public static void highlightGemsAv(StoreActivity activity) {
        activity.tvGemsAv.setTextColor(Color.RED);
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new StoreGemsColorRunnable(activity), 500L);
    }
}
