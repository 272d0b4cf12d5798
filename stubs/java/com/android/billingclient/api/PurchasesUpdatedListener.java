// Stand-in for Play Billing's PurchasesUpdatedListener (Play Billing isn't served here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
