/*
 * WeChat from the app's start (its config switches WeChat on): gala_base_sdk_share and the base
 * LoginFunction and PayFunction reach the WeChat stand-in (or fail without the WeChat app), and
 * WeChat's answers, replayed into WXEntryActivity and WXPayCallbackActivity, report to the game.
 */
package com.rendario.galabasesdk.wechat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.galabasesdk.base.functions.PayFunction;
import com.rendario.galabasesdk.wechat.utils.WXPayCallbackActivity;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;
import com.rendario.lovegame.aligames.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each test starts the app; WeChat counts as installed only after AppStart.install adds
 * com.tencent.mm.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaWeChatManagerTest {

    /**
     * The Unity function name used by every share call in this file.
     */
    private static final String SHARE = "gala_base_sdk_share";

    @Test
    public void shareFailsWithoutWeChatAndOtherwiseReachesFriendOrTimeline() {
        GameEntry game = AppStart.start();
        String friend = "{\"shareWayType\":\"WeChatFriend\",\"shareType\":\"Url\",\"title\":\"T\",\"content\":\"C\",\"link\":\"http://x.cn\",\"imageUrl\":\"\"}";
        // Before WeChat is installed, the share reports fail and no WeChat log line appears.
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, friend);
        AppStart.settle();
        assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
        assertTrue(ShadowLog.getLogsForTag("WeChat").isEmpty());

        AppStart.install(game, "com.tencent.mm");
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, friend);
        // A Url share to WeChatFriend sends a type 2 request with transaction "share" and scene 0.
        // Title, content and link become title, description and webpageUrl.
        AppStart.assertLastLog("WeChat", "sendReq wx0123456789abcdef ", "type=2", "transaction=share", "scene=0", "title=T", "description=C", "webpageUrl=http://x.cn");
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, "{\"shareWayType\":\"WeChatFriendCircle\",\"shareType\":\"Image\",\"imageUrl\":\"/sdcard/a.png\"}");
        // WeChatFriendCircle uses scene 1, and the Image share passes the path as imagePath.
        AppStart.assertLastLog("WeChat", "sendReq wx0123456789abcdef ", "transaction=share", "scene=1", "imagePath=/sdcard/a.png");
        // A shareWayType that names no platform shares nowhere, not even to WeChat as before.
        int logs = ShadowLog.getLogsForTag("WeChat").size();
        // "Line" is an unknown shareWayType; the WeChat log count captured just before must stay
        // the same.
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, "{\"shareWayType\":\"Line\",\"shareType\":\"Image\",\"imageUrl\":\"/sdcard/a.png\"}");
        assertEquals(logs, ShadowLog.getLogsForTag("WeChat").size());
    }

    @Test
    public void weChatLoginSendsAnAuthRequest() {
        GameEntry game = AppStart.start();
        AppStart.install(game, "com.tencent.mm");
        new LoginFunction().call("WeChat", game);
        // Login sends a type 1 request with transaction "login" and scope snsapi_userinfo.
        AppStart.assertLastLog("WeChat", "sendReq wx0123456789abcdef ", "type=1", "transaction=login", "scope=snsapi_userinfo");
    }

    @Test
    public void entryActivityReportsLoginAndShareAnswers() {
        // The game only needs to be running for the answers below to reach it.
        AppStart.start();
        // A type 1 answer with errCode 0 and code "abc" gives login success. The message carries
        // the code and sdkChannelName "WX".
        answer(WXEntryActivity.class, new Intent().putExtra("type", 1).putExtra("errCode", 0).putExtra("code", "abc").putExtra("transaction", "login"));
        assertEquals("gala_base_sdk_login_success{|}{\"code\":\"abc\",\"sdkChannelName\":\"WX\"}", AppStart.lastUnityMessage());
        // errCode -4 on a login answer gives login fail.
        answer(WXEntryActivity.class, new Intent().putExtra("type", 1).putExtra("errCode", -4).putExtra("transaction", "login"));
        assertEquals("gala_base_sdk_login_fail", AppStart.lastUnityMessage());
        // Type 2 answers report the share: errCode 0 gives success, and -2 on the next answer
        // gives fail.
        answer(WXEntryActivity.class, new Intent().putExtra("type", 2).putExtra("errCode", 0).putExtra("transaction", "share"));
        assertEquals("gala_base_sdk_share_success", AppStart.lastUnityMessage());
        answer(WXEntryActivity.class, new Intent().putExtra("type", 2).putExtra("errCode", -2).putExtra("transaction", "share"));
        assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
    }

    @Test
    public void payKeepsTheOrderForThePayAnswer() throws Exception {
        GameEntry game = AppStart.start();
        // The pay JSON carries the order id and the fields of WeChat's pay request.
        String pay = "{\"payWayType\":\"WeChat\",\"orderId\":\"order-1\",\"appid\":\"wxpay00000000001\",\"partnerid\":\"1900000109\","
                + "\"prepayid\":\"wx201410272009395522657a690389285100\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1412000000\",\"sign\":\"S1\"}";
        // Without WeChat installed, the pay fails and reports the order id after "{|}".
        new PayFunction().call(pay, game);
        AppStart.settle();
        assertEquals("gala_base_sdk_pay_fail{|}order-1", AppStart.lastUnityMessage());

        AppStart.install(game, "com.tencent.mm");
        new PayFunction().call(pay, game);
        // The request is sent under the appid from the pay JSON, not the share app id. Each field
        // maps by name: appid to appId, package to packageValue, and so on.
        AppStart.assertLastLog("WeChat", "sendReq wxpay00000000001 ", "type=5", "appId=wxpay00000000001", "partnerId=1900000109",
                "prepayId=wx201410272009395522657a690389285100", "packageValue=Sign=WXPay", "nonceStr=n1", "timeStamp=1412000000", "sign=S1");
        // The pay answer carries no order id; the message reports order-1, kept from the pay call.
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", 0));
        assertEquals("gala_base_sdk_pay_success{|}order-1", AppStart.lastUnityMessage());
        // An answer without errCode is reported as pay fail.
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5));
        assertEquals("gala_base_sdk_pay_fail{|}order-1", AppStart.lastUnityMessage());
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", 0));
        // The order survives earlier answers: after a success, errCode -2 still reports fail for
        // order-1.
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", -2));
        assertEquals("gala_base_sdk_pay_fail{|}order-1", AppStart.lastUnityMessage());
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", 0));
        // errCode -1 with an errStr also reports fail for order-1.
        answer(WXPayCallbackActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", -1).putExtra("errStr", "e"));
        assertEquals("gala_base_sdk_pay_fail{|}order-1", AppStart.lastUnityMessage());
        // WeChat answers a pay to <package>.wxapi.WXPayEntryActivity, which the manifest aliases.
        assertEquals(WXPayCallbackActivity.class.getName(), game.getPackageManager().getActivityInfo(
                new ComponentName(game, "com.rendario.lovegame.aligames.wxapi.WXPayEntryActivity"), 0).targetActivity);
    }

    /**
     * setup() runs the activity through create, start and resume with the given intent. Every
     * answer handled must leave the activity finishing.
     */
    private static void answer(Class<? extends Activity> activity, Intent intent) {
        assertTrue(Robolectric.buildActivity(activity, intent).setup().get().isFinishing());
    }
}
