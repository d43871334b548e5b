/*
 * Test-only store for the billing stand-in's test hook (BillingClient.store): it connects, gives
 * every asked product at "US$0.99", and sells: a bought product becomes a PURCHASED purchase with
 * token "token-<productId>-<n>" carrying the obfuscated profile id, owned until its token is
 * consumed (a token not owned answers ITEM_NOT_OWNED).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class PaidStore implements BillingClient.Store {
    private final List<Purchase> owned = new ArrayList<>();
    private int bought = 0;

    @Override
    public boolean connect() {
        return true;
    }

    @Override
    public List<SkuDetails> skuDetails(List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new SkuDetails(sku, "US$0.99"));
        }
        return details;
    }

    @Override
    public Purchase buy(String sku, String obfuscatedProfileId) {
        bought++;
        Purchase purchase = new Purchase(sku, "token-" + sku + "-" + bought, new AccountIdentifiers(obfuscatedProfileId));
        owned.add(purchase);
        return purchase;
    }

    @Override
    public List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    @Override
    public int consume(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                owned.remove(purchase);
                return BillingClient.BillingResponseCode.OK;
            }
        }
        return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
    }
}
