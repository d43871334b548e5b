/*
 * Stand-in for Google Play Billing's listener of a consumed purchase.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
