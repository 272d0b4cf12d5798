// Stand-in for Play Billing's BillingClient (Play Billing isn't served here). Nothing is ever paid:
// setup answers OK; a SKU query answers OK with one SkuDetails per asked id (price empty unless a
// test set one with setTestPrice); launchBillingFlow answers USER_CANCELED with no purchases;
// consuming a token no purchase delivered answers ITEM_NOT_OWNED. Only a test's own call to
// testPurchase delivers a paid purchase. Every answer comes on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, String> testPrices = new HashMap<>();
    private static final Set<String> ownedTokens = new HashSet<>();
    private static BillingClient lastBuilt;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The Context is ignored here; Play Billing's client is bound to it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        MAIN.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        if (!ready) {
            MAIN.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(skuDetails(sku, params.getSkuType()));
        }
        MAIN.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult canceled = result(BillingResponseCode.USER_CANCELED);
        MAIN.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(canceled, null);
        });
        return canceled;
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final String token = params.getPurchaseToken();
        final int code = ownedTokens.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        MAIN.post(() -> consumeListener.onConsumeResponse(result(code), token));
    }

    /** Test-only hook: the price text later SKU queries give for sku. */
    public static void setTestPrice(String sku, String price) {
        testPrices.put(sku, price);
    }

    /**
     * Test-only hook: delivers a paid Purchase of sku (state PURCHASED, a fresh token) with
     * response OK to the PurchasesUpdatedListener of the BillingClient built last, on the main
     * looper, and returns the purchase token (consuming it then answers OK).
     */
    public static String testPurchase(String sku) {
        final BillingClient client = lastBuilt;
        if (client == null || client.listener == null) {
            throw new IllegalStateException("No BillingClient with a PurchasesUpdatedListener was built");
        }
        String token = "test-token-" + UUID.randomUUID();
        final Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject().put("productId", sku).put("purchaseToken", token)
                    .put("purchaseState", 1).toString(), "");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ownedTokens.add(token);
        MAIN.post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK),
                new ArrayList<>(Collections.singletonList(purchase))));
        return token;
    }

    private static SkuDetails skuDetails(String sku, String type) {
        String price = testPrices.containsKey(sku) ? testPrices.get(sku) : "";
        try {
            return new SkuDetails(new JSONObject().put("productId", sku).put("type", type).put("price", price)
                    .put("title", "").put("description", "").toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This has no effect in this stub, while Play Billing's build rejects a builder on which
         * it was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Only the last built client can receive testPurchase purchases; an earlier one never
            // will.
            lastBuilt = new BillingClient(listener);
            return lastBuilt;
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
