/*
 * Stand-in for Google Play Billing's client (com.android.billingclient:billing; the Play Store's
 * billing service is not part of this build). Every call logs what it was asked under the tag
 * "GooglePlayBilling", and answers are posted to the main looper, as the real client's are.
 * By default there is no store: startConnection answers BILLING_UNAVAILABLE (3), so the client
 * never becomes ready, and every other call answers SERVICE_DISCONNECTED (-1): no product is
 * loaded, nothing can be bought, queried or consumed.
 * Test hook: paidForTests. Only test code sets it to true (and back to false); the stand-in
 * itself never sells. With it on, startConnection answers OK, querySkuDetailsAsync gives every
 * asked product at "US$0.99", launchBillingFlow buys the product (PurchasesUpdatedListener gets
 * OK with one PURCHASED Purchase, token "token-<productId>-<n>", carrying the obfuscated profile
 * id), the bought purchase stays owned (queryPurchasesAsync lists it) until consumeAsync consumes
 * its token (a token not owned answers ITEM_NOT_OWNED, 8).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {
    static final String TAG = "GooglePlayBilling";

    /** Test hook: set to true only by test code; the store then sells (see the top comment). */
    public static boolean paidForTests = false;

    private static final List<Purchase> owned = new ArrayList<>();
    private static int bought = 0;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        Log.i(TAG, "startConnection");
        connected = paidForTests;
        final BillingResult result = connected ? ok()
                : new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play In-app Billing is not available");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result);
            }
        });
    }

    public boolean isReady() {
        return connected;
    }

    public void endConnection() {
        Log.i(TAG, "endConnection");
        connected = false;
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        Log.i(TAG, "querySkuDetailsAsync " + params.type + " " + params.skusList);
        final List<SkuDetails> details = new ArrayList<>();
        if (connected) {
            for (String sku : params.skusList) {
                details.add(new SkuDetails(sku, "US$0.99"));
            }
        }
        final BillingResult result = answer();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result, details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "launchBillingFlow " + params.skuDetails.getSku() + " profile " + params.obfuscatedProfileId);
        if (!connected) {
            return answer();
        }
        bought++;
        final Purchase purchase = new Purchase(params.skuDetails.getSku(), "token-" + params.skuDetails.getSku() + "-" + bought,
                new AccountIdentifiers(params.obfuscatedProfileId));
        owned.add(purchase);
        main.post(new Runnable() {
            @Override
            public void run() {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(ok(), purchases);
            }
        });
        return ok();
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        Log.i(TAG, "consumeAsync " + params.purchaseToken);
        BillingResult result = answer();
        if (connected) {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "not owned");
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(params.purchaseToken)) {
                    it.remove();
                    result = ok();
                    Log.i(TAG, "consumed " + params.purchaseToken);
                    break;
                }
            }
        }
        final BillingResult consumeResult = result;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(consumeResult, params.purchaseToken);
            }
        });
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        Log.i(TAG, "queryPurchasesAsync " + skuType);
        final List<Purchase> purchases = connected ? new ArrayList<>(owned) : new ArrayList<Purchase>();
        final BillingResult result = answer();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result, purchases);
            }
        });
    }

    private BillingResult answer() {
        return connected ? ok() : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
