/*
 * Google from the app's start (its config switches Google on): sign-in through the base
 * LoginFunction and GameEntry's activity result; billing, which answers unpaid, through init pay,
 * the base PayFunction, end order and pay check; a paid store (PaidStore) plugged into the billing
 * stand-in by this test alone; the GAID of device info; and GameEntry's destroy ending the billing
 * connection.
 */
package com.rendario.galabasesdk.google;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;
import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.galabasesdk.base.functions.PayFunction;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts the app itself. Billing answers unpaid unless a test puts a PaidStore into
 * BillingClient.store before starting.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaGoogleManagerTest {

    @After
    public void unpaid() {
        // BillingClient.store is static, so a PaidStore set by one test would outlive it.
        // Resetting it and destroying the manager after every test keeps the next test unpaid and
        // unconnected.
        BillingClient.store = BillingClient.NO_STORE;
        GalaGoogleManager.onDestroy();
    }

    @Test
    public void googleLoginOpensSignInAndItsAnswerReportsTheLogin() {
        GameEntry game = AppStart.start();
        new LoginFunction().call("Google", game);
        // The sign-in intent started for a result is taken here. Its requestCode is reused below
        // so that both answers reach the same handler.
        ShadowActivity.IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        assertEquals("getSignInIntent GoogleSignInOptions{idToken for google-client-id}", AppStart.last(AppStart.logs("GoogleSignIn")));

        // An OK answer carrying accountId "G1" and idToken "T1" gives login success. openid and
        // galaChannelId both come from accountId, and access_token comes from idToken.
        shadowOf(game).callOnActivityResult(signIn.requestCode, Activity.RESULT_OK, new Intent().putExtra("accountId", "G1").putExtra("idToken", "T1"));
        assertEquals("gala_base_sdk_login_success{|}{\"openid\":\"G1\",\"access_token\":\"T1\",\"galaChannelId\":\"G1\",\"sdkChannelName\":\"Google\"}", AppStart.lastUnityMessage());
        // A cancelled answer with null data gives login fail.
        shadowOf(game).callOnActivityResult(signIn.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("gala_base_sdk_login_fail", AppStart.lastUnityMessage());
    }

    @Test
    public void billingWithoutAStoreFailsInitPayAndPayAndConsumesNothing() {
        GameEntry game = AppStart.start();
        // With NO_STORE, init pay for p1 and p2 answers fail.
        call(game, "gala_base_sdk_init_pay", "{\"payWayType\":\"Google\",\"payIds\":\"p1,p2\"}");
        assertEquals("gala_base_sdk_init_pay_fail", AppStart.lastUnityMessage());
        new PayFunction().call("{\"payWayType\":\"Google\",\"orderId\":\"o1\",\"productId\":\"p1\"}", game);
        AppStart.settle();
        // The failed pay reports its order id after the "{|}" separator, here o1.
        assertEquals("gala_base_sdk_pay_fail{|}o1", AppStart.lastUnityMessage());
        // The message count is taken here. End order and pay check with nothing bought add no
        // message, and neither do the Paypal calls below.
        int messages = AppStart.unityMessages().size();
        call(game, "gala_base_sdk_pay_endorder", "{\"payWayType\":\"Google\",\"transIds\":\"t1\"}");
        call(game, "gala_base_sdk_pay_check_login", "");
        // A payWayType that names no provider reaches no manager, not even Google's from before.
        call(game, "gala_base_sdk_init_pay", "{\"payWayType\":\"Paypal\",\"payIds\":\"p1\"}");
        new PayFunction().call("{\"payWayType\":\"Paypal\",\"orderId\":\"o3\"}", game);
        call(game, "gala_base_sdk_pay_endorder", "{\"payWayType\":\"Paypal\",\"transIds\":\"t1\"}");
        assertEquals(messages, AppStart.unityMessages().size());
        // There are four calls with payWayType Google or with no payWayType: init pay, pay, end
        // order and pay check. Together they leave exactly four billing log lines, all
        // "startConnection", so nothing is consumed and the Paypal calls log nothing.
        assertEquals(4, AppStart.logs("GooglePlayBilling").size());
        for (String msg : AppStart.logs("GooglePlayBilling")) {
            assertEquals("startConnection", msg);
        }
    }

    @Test
    public void aBoughtProductSendsPaySuccessUntilEndOrderConsumesIt() throws Exception {
        // The store must be set before the app starts so that billing answers as paid from the
        // first call.
        BillingClient.store = new PaidStore();
        GameEntry game = AppStart.start();
        call(game, "gala_base_sdk_init_pay", "{\"payWayType\":\"Google\",\"payIds\":\"p1,p2\"}");
        // Each id in payIds, split on the comma, gets one entry. Here both p1 and p2 are priced
        // US$0.99.
        assertEquals("gala_base_sdk_init_pay_success{|}[{\"productId\":\"p1\",\"price\":\"US$0.99\"},{\"productId\":\"p2\",\"price\":\"US$0.99\"}]", AppStart.lastUnityMessage());

        new PayFunction().call("{\"payWayType\":\"Google\",\"orderId\":\"o2\",\"productId\":\"p2\"}", game);
        AppStart.settle();
        String paid = AppStart.lastUnityMessage();
        // The separator "{|}" is three characters long, so the purchase JSON starts three
        // characters past indexOf.
        JSONObject purchase = new JSONObject(paid.substring(paid.indexOf("{|}") + 3));
        assertEquals("gala_base_sdk_pay_success", paid.substring(0, paid.indexOf("{|}")));
        assertEquals("o2", purchase.getString("orderId"));
        assertEquals("p2", purchase.getString("productId"));

        // Pay check resends the same success message while the purchase is still unconsumed.
        call(game, "gala_base_sdk_pay_check_login", "");
        assertEquals(paid, AppStart.lastUnityMessage());
        int messages = AppStart.unityMessages().size();
        // End order takes the purchase's transId, and the billing log then shows "consumed
        // <transId>".
        call(game, "gala_base_sdk_pay_endorder", "{\"payWayType\":\"Google\",\"transIds\":\"" + purchase.getString("transId") + "\"}");
        assertTrue(AppStart.logs("GooglePlayBilling").contains("consumed " + purchase.getString("transId")));
        // Once the purchase is consumed, pay check sends nothing, so the count stays as it was
        // before end order.
        call(game, "gala_base_sdk_pay_check_login", "");
        assertEquals(messages, AppStart.unityMessages().size());
    }

    @Test
    public void gaidIsEmptyWithoutPlayServices() {
        GameEntry game = AppStart.start();
        call(game, "gala_base_init_sdk", "");
        // Init tries to read the advertising id, which leaves lines under the AdvertisingIdClient
        // tag. Without Play Services, GAID comes back as an empty string.
        assertFalse(ShadowLog.getLogsForTag("AdvertisingIdClient").isEmpty());
        assertEquals("{\"GAID\":\"\"}", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_get_device_system_info", "{\"galaPhoneInfos\":\"GAID\"}"));
    }

    @Test
    public void destroyingTheGameEndsTheBillingConnection() {
        GameEntry game = AppStart.start();
        call(game, "gala_base_init_sdk", "");
        // Destroying the activity through instrumentation runs GameEntry's onDestroy, and the last
        // billing log line becomes "endConnection".
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game);
        assertEquals("endConnection", AppStart.last(AppStart.logs("GooglePlayBilling")));
    }

    /**
     * Settles after every call so that asynchronous answers are present before the caller asserts.
     */
    private static void call(GameEntry game, String function, String json) {
        game.onUnityGALASDKBaseCallNativeWithReturn(function, json);
        AppStart.settle();
    }
}
