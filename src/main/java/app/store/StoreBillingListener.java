/*
 * Once the billing client connects, asks it for the in-app details of the SKU of every StoreItem
 * in the activity, attaches each returned SkuDetails to the StoreItem with the same SKU, and only
 * then fills the store grid. The response is also kept in activity.skuDetailsList. The grid uses a
 * two-column StoreGridLayoutManager with the activity's storeAdapter. If setup does not report OK,
 * no query is made, and if the connection drops, the same listener is used to reconnect.
 */
package app.store;

import android.text.TextUtils;
import android.util.Log;

import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.store.StoreActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class StoreBillingListener implements BillingClientStateListener {

    public final StoreActivity activity;

    public StoreBillingListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than OK skips the query entirely, so the StoreItems keep
        // whatever skuDetails they already had and the grid is not set up.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            final ArrayList<String> skuList = new ArrayList<>();
            for (StoreItem item : activity.storeItems) {
                skuList.add(item.mSku);
            }
            ArrayList<String> skuListCopy = new ArrayList<>(skuList);
            SkuDetailsResponseListener onSkuDetailsResponseListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: 1");
                    // A failed query passes a null list. That returns here, before the
                    // adapter is set, so the store grid stays empty.
                    if (skuDetailsList == null) {
                        return;
                    }
                    activity.skuDetailsList = skuDetailsList;
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: 2");
                    Log.i(StoreActivity.TAG, "onSkuDetailsResponse: " + skuDetailsList.size());
                    for (SkuDetails skuDetails : skuDetailsList) {
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getDescription());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getIconUrl());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getPrice());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getSku());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getTitle());
                        Log.i("TAG", "onSkuDetailsResponse: " + skuDetails.getType());
                    }
                    // Matches by exact SKU string. An item with no returned details keeps its
                    // previous skuDetails, and if two entries share a SKU, the later one in the
                    // list wins.
                    for (StoreItem item : activity.storeItems) {
                        for (SkuDetails details : activity.skuDetailsList) {
                            if (item.mSku.equals(details.getSku())) {
                                item.skuDetails = details;
                            }
                        }
                    }
                    // The layout manager and adapter are attached only after the matching loop, so
                    // every matched item already carries its SkuDetails when the adapter is set.
                    activity.rvStore.setLayoutManager(new StoreGridLayoutManager(activity, activity, 2));
                    activity.rvStore.setAdapter(activity.storeAdapter);
                }
            };
            // query the in-app SKU details on the billing client
            activity.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuListCopy).setType(BillingClient.SkuType.INAPP).build(), onSkuDetailsResponseListener);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Passes this same listener back to startConnection, so the code above runs again on each
        // later response.
        activity.billingClient.startConnection(this);
    }

}
