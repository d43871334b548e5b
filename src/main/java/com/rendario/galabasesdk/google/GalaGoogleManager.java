/*
 * Google sign-in and Google Play billing for the game, reporting through GalaSdkCallUnityHelper.
 * sdkInit connects the billing client and, on a worker thread, reads the advertising id that
 * getGAID answers ("" until read, or when Play services are missing). sdkLogin opens Google's
 * sign-in screen for an ID token of the gala_base_google_appid client; its answer arrives through
 * the static onActivityResult (request code 9001) and sends login success with the account id as
 * openid and galaChannelId, the ID token as access_token and sdkChannelName "Google", or login
 * fail. All billing state is static, since the callers make a new manager for every call; each
 * billing call connects first when the client is not ready.
 * Fields read:
 *   sdkInitPay  payIds   product ids joined by ",": init pay success with a JSON array of
 *                        {"productId","price"}, or init pay fail.
 *   sdkPay      pay JSON "orderId" (the game's order, kept as the purchase's obfuscated profile
 *                        id) and "productId": pay success with {"orderId","productId","transId"}
 *                        (transId = the purchase token) for each bought purchase, or pay fail with
 *                        the orderId.
 *   sdkPayEndOrder transIds purchase tokens joined by ",": each is consumed (only logged).
 *   sdkPayCheck the JSON is not read: each owned, unconsumed purchase sends pay success again.
 */
package com.rendario.galabasesdk.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPay;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithPayEnd;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalaGoogleManager implements IGalaSDKManagerWithLogin, IGalaSDKManagerWithPay, IGalaSDKManagerWithPayEnd {

    private static final int RC_SIGN_IN = 9001;

    private static BillingClient billingClient;
    /**
     * The latest order paid, sent with pay fail when its billing flow gives no purchase.
     */
    private static String orderId = "";
    private static volatile String gaid = "";

    public void sdkInit(Activity activity) {
        final Context context = activity.getApplicationContext();
        whenBillingReady(context, NOTHING, NOTHING);
        // The advertising id client blocks, so it may not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Exception e) {
                    GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                }
            }
        }).start();
    }

    public static String getGAID() {
        return gaid;
    }

    @Override
    public void sdkLogin(Activity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(FileUtil.readSDKPropertyInfo(activity, "gala_base_google_appid"))
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, gso).getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    public void sdkLogout() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("openid", account.getId());
                jsonObject.put("access_token", account.getIdToken());
                jsonObject.put("galaChannelId", account.getId());
                jsonObject.put("sdkChannelName", "Google");
            } catch (JSONException e) {
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            }
            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_SUCCESS, jsonObject.toString());
        } catch (ApiException e) {
            GalaLogManager.LogE("Google sign in failed: " + e.getStatusCode());
            GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
        }
    }

    public static void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public void sdkInitPay(Activity activity, String payIds) {
        final List<String> skus = Arrays.asList(payIds.split(","));
        whenBillingReady(activity, new Runnable() {
            @Override
            public void run() {
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_INITPAY_FAIL);
                                    return;
                                }
                                JSONArray products = new JSONArray();
                                try {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        products.put(new JSONObject().put("productId", skuDetails.getSku()).put("price", skuDetails.getPrice()));
                                    }
                                } catch (JSONException e) {
                                    GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                                }
                                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_INITPAY_SUCCESS, products.toString());
                            }
                        });
            }
        }, new Runnable() {
            @Override
            public void run() {
                GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_INITPAY_FAIL);
            }
        });
    }

    @Override
    public void sdkPay(final Activity activity, String json) {
        final String payOrderId;
        final String productId;
        try {
            JSONObject jsonObject = new JSONObject(json);
            payOrderId = jsonObject.getString("orderId");
            productId = jsonObject.getString("productId");
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return;
        }
        orderId = payOrderId;
        whenBillingReady(activity, new Runnable() {
            @Override
            public void run() {
                billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(productId)).setType(BillingClient.SkuType.INAPP).build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList.isEmpty()) {
                                    payFail(payOrderId);
                                    return;
                                }
                                BillingFlowParams params = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .setObfuscatedProfileId(payOrderId)
                                        .build();
                                if (billingClient.launchBillingFlow(activity, params).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    payFail(payOrderId);
                                }
                            }
                        });
            }
        }, new Runnable() {
            @Override
            public void run() {
                payFail(payOrderId);
            }
        });
    }

    @Override
    public void sdkPayEndOrder(Activity activity, final String transIds) {
        whenBillingReady(activity, new Runnable() {
            @Override
            public void run() {
                for (String transId : transIds.split(",")) {
                    billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(transId).build(), new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            GalaLogManager.LogE("Google consume " + purchaseToken + ": " + billingResult.getResponseCode());
                        }
                    });
                }
            }
        }, NOTHING);
    }

    @Override
    public void sdkPayCheck(Activity activity, String json) {
        whenBillingReady(activity, new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                paySuccess(purchase);
                            }
                        }
                    }
                });
            }
        }, NOTHING);
    }

    private static final Runnable NOTHING = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Purchases of a billing flow: each bought one sends pay success; none, or one not bought
     * (pending), sends pay fail with the order being paid.
     */
    private static final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                payFail(orderId);
                return;
            }
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paySuccess(purchase);
                } else {
                    payFail(orderId);
                }
            }
        }
    };

    /**
     * Runs onReady once the billing client is connected (at once when it already is), building the
     * client first when there is none; onFail runs when the store can't be reached.
     */
    private static void whenBillingReady(Context context, final Runnable onReady, final Runnable onFail) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        if (billingClient.isReady()) {
            onReady.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.run();
                } else {
                    GalaLogManager.LogE("Google billing setup: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    onFail.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                GalaLogManager.LogE("Google billing disconnected");
            }
        });
    }

    private static void paySuccess(Purchase purchase) {
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", accountIdentifiers == null ? "" : accountIdentifiers.getObfuscatedProfileId());
            jsonObject.put("productId", purchase.getSkus().get(0));
            jsonObject.put("transId", purchase.getPurchaseToken());
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_PAY_SUCCESS, jsonObject.toString());
    }

    private static void payFail(String payOrderId) {
        GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_PAY_FAIL, payOrderId);
    }
}
