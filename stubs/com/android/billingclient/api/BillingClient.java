/*
 * Stand-in for Google Play Billing's client (com.android.billingclient:billing; the Play Store's
 * billing service is not part of this build). Every call logs what it was asked under the tag
 * "GooglePlayBilling", and answers are posted to the main looper, as the real client's are.
 * There is no store: startConnection answers BILLING_UNAVAILABLE (3), so the client never
 * becomes ready, and every other call answers SERVICE_DISCONNECTED (-1): no product is loaded,
 * nothing can be bought, queried or consumed.
 * Test hook: the static field store (default NO_STORE, which never sells). Only test code plugs
 * in another Store (and puts NO_STORE back); the client then is ready when store.connect() is
 * true, loads store.skuDetails, launchBillingFlow hands store.buy's purchase to the
 * PurchasesUpdatedListener with OK (no purchase: launchBillingFlow returns ITEM_UNAVAILABLE, 4,
 * and the listener hears nothing), queryPurchasesAsync
 * lists store.owned() and consumeAsync answers store.consume's response code.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    static final String TAG = "GooglePlayBilling";

    /** The store behind the client, as the test hook sees it (see the top comment). */
    public interface Store {
        boolean connect();

        List<SkuDetails> skuDetails(List<String> skus);

        /** The bought purchase, or null when nothing is sold. */
        Purchase buy(String sku, String obfuscatedProfileId);

        List<Purchase> owned();

        /** A BillingResponseCode. */
        int consume(String purchaseToken);
    }

    /** The unavailable store: it never connects and sells nothing. */
    public static final Store NO_STORE = new Store() {
        @Override
        public boolean connect() {
            return false;
        }

        @Override
        public List<SkuDetails> skuDetails(List<String> skus) {
            return new ArrayList<>();
        }

        @Override
        public Purchase buy(String sku, String obfuscatedProfileId) {
            return null;
        }

        @Override
        public List<Purchase> owned() {
            return new ArrayList<>();
        }

        @Override
        public int consume(String purchaseToken) {
            return BillingResponseCode.SERVICE_DISCONNECTED;
        }
    };

    /** Test hook: only test code sets another store, and sets NO_STORE back. */
    public static Store store = NO_STORE;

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
        connected = store.connect();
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
        final List<SkuDetails> details = connected ? store.skuDetails(params.skusList) : new ArrayList<SkuDetails>();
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
        final Purchase purchase = store.buy(params.skuDetails.getSku(), params.obfuscatedProfileId);
        if (purchase == null) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "not sold");
        }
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
            result = new BillingResult(store.consume(params.purchaseToken), "");
            if (result.getResponseCode() == BillingResponseCode.OK) {
                Log.i(TAG, "consumed " + params.purchaseToken);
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
        final List<Purchase> purchases = connected ? store.owned() : new ArrayList<Purchase>();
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
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
