package app.store;

import android.text.TextUtils;
import android.util.Log;

import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.store.StoreActivity;

import f.b.a.a.c_2;
import f.b.a.a.e_2;
import f.b.a.a.j_2;
import f.b.a.a.k_2;
import f.b.a.a.o;
import f.b.a.a.t;
import f.b.a.a.v;
import f.b.a.a.y;

import java.util.ArrayList;
import java.util.List;

/**
 * On response code 0 it asks for in-app SKU details for every store item. It then attaches each
 * match to its item, and only after that installs the grid and the adapter.
 */
public class StoreBillingListener implements c_2 {

    public final StoreActivity activity;

    public StoreBillingListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 billingResult) {
        // Any other response code leaves rvStore without a layout manager or adapter.
        if (billingResult.a == 0) {
            final ArrayList<String> skuList = new ArrayList<>();
            for (StoreItem item : activity.storeItems) {
                skuList.add(item.mSku);
            }
            // The query iterates this copy, so later changes to skuList cannot affect it.
            ArrayList<String> skuListCopy = new ArrayList<>(skuList);
            k_2 onSkuDetailsResponseListener = new k_2() {
                @Override
                public void a(e_2 billingResult, List<j_2> skuDetailsList) {
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: 1");
                    // Every failure path below passes a null list. That returns here, before the
                    // adapter is set, so the store grid stays empty.
                    if (skuDetailsList == null) {
                        return;
                    }
                    activity.skuDetailsList = skuDetailsList;
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: 2");
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: " + skuDetailsList.size());
                    for (j_2 skuDetails : skuDetailsList) {
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.b.optString("description"));
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.b.optString("iconUrl"));
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.b.optString("price"));
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.a());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.b.optString("title"));
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.b());
                    }
                    // An item with no matching SKU keeps its previous skuDetails. If two details
                    // share a SKU, the last one wins.
                    for (StoreItem item : activity.storeItems) {
                        for (j_2 details : activity.skuDetailsList) {
                            if (item.mSku.equals(details.a())) {
                                item.skuDetails = details;
                            }
                        }
                    }
                    // The grid (2 columns) and the adapter are installed only after skuDetails is
                    // attached, so items are bound with their details already set.
                    activity.rvStore.setLayoutManager(new StoreGridLayoutManager(activity, activity, 2));
                    activity.rvStore.setAdapter(activity.storeAdapter);
                }
            };
            // query the in-app SKU details on the billing client
            f.b.a.a.b billingClientImpl = (f.b.a.a.b) activity.billingClient;
            // When a() is false the listener gets t.j and a null list, so the store is not shown.
            if (!billingClientImpl.a()) {
                onSkuDetailsResponseListener.a(t.j, null);
            } else if (TextUtils.isEmpty("inapp")) {
                f.h.b.e.h.k.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                onSkuDetailsResponseListener.a(t.e, null);
            } else {
                ArrayList<v> skuParams = new ArrayList<>();
                for (String sku : skuListCopy) {
                    // One empty SKU in any store item throws and aborts the whole query, rather
                    // than being skipped.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new v(sku));
                }
                // A null return sends b()'s result with a null list to the listener, which then
                // returns early.
                if (billingClientImpl.a(new o(billingClientImpl, "inapp", skuParams, onSkuDetailsResponseListener),
                        30000L, new y(onSkuDetailsResponseListener)) == null) {
                    onSkuDetailsResponseListener.a(billingClientImpl.b(), null);
                }
            }
        }
    }

    @Override
    public void a() {
        // Passes this same listener back to billingClient.a, so the code above runs again on each
        // later response.
        activity.billingClient.a(this);
    }

}
