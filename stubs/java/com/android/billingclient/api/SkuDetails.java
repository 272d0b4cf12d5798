// Stand-in for Play Billing's SkuDetails (Play Billing isn't served here).
package com.android.billingclient.api;

public class SkuDetails {
}
