/*
 * Stand-in for Google Play Billing's Purchase: its products, token, state and account
 * identifiers.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Always reports PURCHASED and exactly one sku, unlike Play Billing, whose purchases can also be
 * PENDING.
 */
public class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String sku, String purchaseToken, AccountIdentifiers accountIdentifiers) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.accountIdentifiers = accountIdentifiers;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
