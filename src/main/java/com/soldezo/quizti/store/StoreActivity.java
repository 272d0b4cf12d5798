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
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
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
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import d.x.t;

import f.b.a.a.g0;
import f.b.a.a.h0;

import app.base.BaseActivity;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.ads.loaders.StoreService;
import app.ads.ui.AdManager;
import app.store.StoreBillingListener;
import app.store.StoreGemsColorRunnable;
import app.store.StorePurchaseCallback;
import app.store.StoreRetryCallback;
import app.store.StoreRewardClickListener;
import app.store.StoreSkipCallback;
import app.store.StoreSwitchCallback;
import app.store.StoreUnlockCallback;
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
 * Store screen: shows the gem balance and booster counts, sells boosters for gems through the
 * server, and sells store items through Play Billing. It also listens for purchase updates and bus
 * events that trigger a refresh.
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
    public User user;
    public StoreItemAdapter storeAdapter;
    public BillingClient billingClient;
    public List<StoreItem> storeItems;
    public List<SkuDetails> skuDetailsList;
    public f.h.b.e.a.f0.b pendingRequest;

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Server calls are made only when field a of the result is zero and the list is non-null.
        // Any other result, or a null list, is dropped without feedback.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // The loading overlay is shown before each purchase is sent. Each purchase gets
                // its own StorePurchaseCallback holding that purchase.
                flLoading.setVisibility(View.VISIBLE);
                ApiClient.createService(StoreService.class, this).purchase(purchase.b(), purchase.a()).enqueue(new StorePurchaseCallback(this, purchase));
            }
        }
    }

    @Subscribe
    public void on(AdManager.Placeholder event) {
        fillInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void onEmptyViewClicked(View parent) {
    }

    @OnClick({R.id.cl_50, R.id.cl_letter_delete, R.id.cl_switch, R.id.cl_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_50:
                t.e(this, "50");
                // The gem prices checked here (3, 2, 1 and 5) must match the labels fillInfo
                // writes. Change both together. When the balance is too low, t.b is called and no
                // request is sent.
                if (user.mGems < 3) {
                    t.b(this);
                } else {
                    getApp().soundManager.play(R.raw.buy_gems);
                    // The card is disabled before the request so repeated taps cannot send
                    // duplicate purchases. This code never re-enables it.
                    cl50.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyBooster50().enqueue(new StoreRetryCallback(this));
                }
                break;
            case R.id.cl_letter_delete:
                t.e(this, "letter_delete");
                if (user.mGems < 2) {
                    t.b(this);
                } else {
                    getApp().soundManager.play(R.raw.buy_gems);
                    clLetterDelete.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyBoosterLetterDelete().enqueue(new StoreUnlockCallback(this));
                }
                break;
            case R.id.cl_switch:
                t.e(this, "switch");
                if (user.mGems < 1) {
                    t.b(this);
                } else {
                    getApp().soundManager.play(R.raw.buy_gems);
                    clSwitch.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyBoosterSwitch().enqueue(new StoreSwitchCallback(this));
                }
                break;
            case R.id.cl_skip:
                t.e(this, "skip");
                if (user.mGems < 5) {
                    t.b(this);
                } else {
                    getApp().soundManager.play(R.raw.buy_gems);
                    clSkip.setEnabled(false);
                    ApiClient.createService(PlayerService.class, this).buyBoosterSkip().enqueue(new StoreSkipCallback(this));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fade transition is set after finish so it applies to this activity's exit.
        backPressHandler.handle();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it, bus events would still reach this
        // activity and update its views after it is destroyed.
        AdManager.getInstance().unregister(this);
    }

    @Override
    public void initData() {
        // Must be created before loadStoreItems, because that request's success path calls
        // billingClient.a.
        billingClient = new BillingClientImpl(null, this, this);
        String userJson = getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .getString("user", "");
        user = !TextUtils.isEmpty(userJson) ? new Gson().fromJson(userJson, User.class) : null;
        fillInfo();
        loadStoreItems();
        pendingRequest = getApp().loadRewardedAd(false);
        // Registration happens after fillInfo, so the first bus event refreshes data that is
        // already shown.
        AdManager.getInstance().register(this);
    }

    public final void fillInfo() {
        String userJson = getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .getString("user", "");
        // The user is re-read from preferences on every call, so the values shown follow the last
        // saved user. A stored "user" entry is required; with an empty entry, user is null and the
        // next line throws.
        user = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, User.class);
        tvGemsAv.setText(user.mGems + "");
        tv50Gems.setText(3 + " x");
        tvSkipGems.setText(5 + " x");
        tvSwitchGems.setText(1 + " x");
        tvLetterDeleteGems.setText(2 + " x");
        // The 50 count comes from mBoosterDelete and the switch count from mBoosterReplace.
        btn50Count.setText(user.mBoosterDelete + "");
        btnSkipCount.setText(user.mBoosterSkip + "");
        btnSwitchCount.setText(user.mBoosterReplace + "");
        btnLetterDeleteCount.setText(user.mBoosterLetterDelete + "");
        Log.i(TAG, "fillInfo: ");
    }

    public final void loadStoreItems() {
        // The loading overlay is shown and both result panels are hidden, so each load starts from
        // the same state.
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
                List<StoreItem> items = (List<StoreItem>) answer;
                // The response can arrive after the activity has closed. In that case the views
                // are left untouched.
                if (!isFinishing() && !isDestroyed()) {
                    // The list is copied so that trimming below never changes the list passed to
                    // the callback.
                    storeItems = new ArrayList<>(items);
                    // If the first item is free, it is shown as the separate free card and removed
                    // from the list. For example, 4 items with the first free leaves 3 for the
                    // adapter.
                    if (storeItems != null && storeItems.size() > 0 && storeItems.get(0).mIsFree == 1) {
                        cvFree.setVisibility(View.VISIBLE);
                        storeItems = storeItems.subList(1, storeItems.size());
                        cvFree.setOnClickListener(new StoreRewardClickListener(StoreActivity.this));
                    } else {
                        cvFree.setVisibility(View.GONE);
                    }
                    // The adapter is built only when at least one paid item remains.
                    if (storeItems != null && storeItems.size() > 0) {
                        storeAdapter = new StoreItemAdapter(storeItems, StoreActivity.this);
                        storeAdapter.itemClickListener = StoreActivity.this::onStoreItemClicked;
                        nvMain.setNestedScrollingEnabled(false);
                    }
                    nvMain.setVisibility(View.VISIBLE);
                    Log.i(TAG, "onSuccess: " + storeItems.size());
                    if (storeItems != null) {
                        // Billing setup starts only after store items have loaded.
                        billingClient.a(new StoreBillingListener(StoreActivity.this));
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
        // Items without skuDetails do nothing when clicked.
        SkuDetails skuDetails = storeItem.skuDetails;
        if (skuDetails != null) {
            // This list always holds exactly one non-null entry, so the checks below pass. The
            // type and package checks run only for lists of more than one.
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            // Validate the SKUs before building the billing flow parameters.
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for (int i = 0; i < skuDetailsList.size(); i++) {
                if (skuDetailsList.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsList.size() > 1) {
                SkuDetails referenceSku = skuDetailsList.get(0);
                String referenceType = referenceSku.b();
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    if (!referenceType.equals(skuDetailsList.get(i).b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String referencePackage = referenceSku.c();
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    if (!referencePackage.equals(skuDetailsList.get(i).c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            // Set up the billing flow.
            BillingFlowParams billingFlowParams = new BillingFlowParams();
            // Field a is true exactly when the first SKU's c() is non-empty. That makes the
            // extra-params check below apply to this flow.
            billingFlowParams.a = !skuDetailsList.get(0).c().isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.e = null;
            billingFlowParams.c = null;
            billingFlowParams.d = null;
            billingFlowParams.f = 0;
            billingFlowParams.g = skuDetailsList;
            billingFlowParams.h = false;

            BillingClientImpl client = (BillingClientImpl) billingClient;
            // When client.a() is false, the t.j result is reported through client.a and no flow is
            // started.
            if (!client.a()) {
                client.a(f.b.a.a.t.j);
                return;
            }
            ArrayList<SkuDetails> skus = new ArrayList<>();
            skus.addAll(billingFlowParams.g);
            SkuDetails firstSku = skus.get(0);
            String sku = firstSku.b();
            // The "subs" item type needs client.i. Without it, the t.l result is reported and the
            // flow stops.
            if (sku.equals("subs") && !client.i) {
                f.h.b.e.h.k.a.b("BillingClient", "Current client doesn't support subscriptions.");
                client.a(f.b.a.a.t.l);
                return;
            }
            String oldSku = billingFlowParams.c;
            if (oldSku != null && !client.j) {
                f.h.b.e.h.k.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                client.a(f.b.a.a.t.m);
            } else if ((billingFlowParams.h || billingFlowParams.b != null || billingFlowParams.e != null
                    || billingFlowParams.f != 0 || billingFlowParams.a) && !client.l) {
                f.h.b.e.h.k.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                client.a(f.b.a.a.t.f);
            } else if (skus.size() > 1 && !client.o) {
                f.h.b.e.h.k.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                client.a(f.b.a.a.t.n);
            } else {
                // skuIds is used only in log text. For two SKUs it reads "A, B", built from their
                // toString values.
                String skuIds = "";
                for (int i = 0; i < skus.size(); i++) {
                    skuIds = skuIds + skus.get(i);
                    if (i < skus.size() - 1) {
                        skuIds = skuIds.concat(", ");
                    }
                }
                f.h.b.e.h.k.a.a("BillingClient", "Constructing buy intent for " + skuIds + ", item type: " + sku);
                Future future;
                if (client.l) {
                    // enablePendingPurchases is added only when both client.m and client.q are
                    // true.
                    final boolean enablePendingPurchases = client.m;
                    final boolean enablePendingPurchasesDuringPrepaidPlans = client.q;
                    final Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", client.b);
                    if (billingFlowParams.f != 0) {
                        bundle.putInt("prorationMode", billingFlowParams.f);
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                        bundle.putString("accountId", billingFlowParams.b);
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.e)) {
                        bundle.putString("obfuscatedProfileId", billingFlowParams.e);
                    }
                    if (billingFlowParams.h) {
                        bundle.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                        bundle.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.c})));
                    }
                    if (!TextUtils.isEmpty(billingFlowParams.d)) {
                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.d);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsSessionData", null);
                    }
                    if (enablePendingPurchases && enablePendingPurchasesDuringPrepaidPlans) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }

                    // One entry per SKU goes into offerTokens, offerIds and offerTypes, with empty
                    // strings or 0 when absent. This keeps index j aligned with skus.get(j). Each
                    // list is added to the bundle only when at least one entry is non-empty or
                    // non-zero.
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    final ArrayList<String> offerTokens = new ArrayList<>();
                    final ArrayList<String> offerIds = new ArrayList<>();
                    final ArrayList<Integer> offerTypes = new ArrayList<>();
                    boolean hasOfferTokens = false;
                    boolean hasOfferIds = false;
                    boolean hasOfferTypes = false;
                    for (int j = 0; j < skus.size(); ++j) {
                        final SkuDetails skuDetails2 = skus.get(j);
                        if (!skuDetails2.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                        }
                        String offerIdJson = skuDetails2.a;
                        String offerToken;
                        // If field a is not valid JSON, the SKU gets an empty offer token instead
                        // of stopping the flow.
                        try {
                            offerToken = new JSONObject(offerIdJson).optString("offer_id_token");
                        } catch (JSONException exception) {
                            offerToken = "";
                        }
                        final String offerId = skuDetails2.b.optString("offer_id");
                        final int offerType = skuDetails2.b.optInt("offer_type");
                        offerTokens.add(offerToken);
                        hasOfferTokens |= !TextUtils.isEmpty(offerToken);
                        offerIds.add(offerId);
                        hasOfferIds |= !TextUtils.isEmpty(offerId);
                        offerTypes.add(offerType);
                        hasOfferTypes |= offerType != 0;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (hasOfferTokens) {
                        // Offer tokens need client.o. Without it, the t.g result is reported and
                        // nothing is launched.
                        if (!client.o) {
                            client.a(f.b.a.a.t.g);
                            return;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                    }
                    if (hasOfferIds) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferTypes) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    boolean hasSkuPackageName;
                    if (!TextUtils.isEmpty(firstSku.c())) {
                        bundle.putString("skuPackageName", firstSku.c());
                        hasSkuPackageName = true;
                    } else {
                        hasSkuPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    if (skus.size() > 1) {
                        // The first SKU is passed separately, so only the SKUs from index 1 onward
                        // go here.
                        final ArrayList<String> list = new ArrayList<>(skus.size() - 1);
                        for (int i = 1; i < skus.size(); ++i) {
                            list.add(skus.get(i).a());
                        }
                        bundle.putStringArrayList("additionalSkus", list);
                    }
                    // The PROXY_PACKAGE extra from this activity's intent is passed through. If
                    // the version lookup fails, "package not found" is stored instead of failing
                    // the flow.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        final String stringExtra2 = getIntent().getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", stringExtra2);
                        try {
                            bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra2, 0).versionName);
                        } catch (PackageManager.NameNotFoundException exception2) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // The first matching condition wins. client.p with a package name gives 15,
                    // otherwise client.m gives 9, otherwise field h gives 7, and anything else
                    // gives 6.
                    int type = client.p && hasSkuPackageName ? 15 : client.m ? 9 : billingFlowParams.h ? 7 : 6;
                    // Both the task limit here and the wait below are 5000 ms.
                    future = client.a(new g0(client, type, firstSku, sku, billingFlowParams, bundle), 5000L, null);
                } else {
                    future = oldSku != null ?
                            client.a(new h0(client, billingFlowParams, firstSku), 5000L, null) :
                            client.a(new f.b.a.a.l_2(client, firstSku, sku), 5000L, null);
                }
                try {
                    // get blocks the calling thread for up to 5000 ms. When it expires, the
                    // timeout branch runs.
                    final Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = f.h.b.e.h.k.a.a(result, "BillingClient");
                    f.h.b.e.h.k.a.b(result, "BillingClient");
                    // A nonzero code is passed to the purchases listener with a null purchase
                    // list, and no billing screen is opened.
                    if (responseCode != 0) {
                        f.h.b.e.h.k.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        BillingResult billingResult = new BillingResult();
                        billingResult.a = responseCode;
                        client.d.b.a_4.onPurchasesUpdated(billingResult, null);
                        return;
                    }
                    // The BUY_INTENT from the result is handed to ProxyBillingActivity, which this
                    // activity starts.
                    final Intent intent = new Intent(this, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                    startActivity(intent);
                } catch (TimeoutException | CancellationException ex) {
                    f.h.b.e.h.k.a.b("BillingClient", "Time out while launching billing flow: ; for sku: " + skuIds + "; try to reconnect");
                    client.a(f.b.a.a.t.k);
                } catch (Exception ex) {
                    f.h.b.e.h.k.a.b("BillingClient", "Exception while launching billing flow: ; for sku: " + skuIds + "; try to reconnect");
                    client.a(f.b.a.a.t.j);
                }
            }
        }
    }

    /**
     * The balance is turned red now, and StoreGemsColorRunnable is posted to run 500 ms later on
     * the calling thread's looper.
     */
    public static void highlightGemsAv(StoreActivity wr) {
        wr.tvGemsAv.setTextColor(Color.RED);
        new Handler().postDelayed(new StoreGemsColorRunnable(wr), 500L);
    }
}
