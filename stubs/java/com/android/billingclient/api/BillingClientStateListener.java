// Stand-in for Play Billing's BillingClientStateListener (Play Billing isn't served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * The stub BillingClient never calls this, unlike Play Billing when its connection is lost.
     */
    void onBillingServiceDisconnected();
}
