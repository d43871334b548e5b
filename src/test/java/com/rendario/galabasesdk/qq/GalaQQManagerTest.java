/*
 * QQ from the app's start (its config switches QQ on): gala_base_sdk_share to a QQ friend or
 * Qzone fails without the QQ app and otherwise gives the QQ stand-in the bundle GalaQQManager
 * builds; the base LoginFunction's QQ login starts the stand-in's login. QQ's answer, handed back
 * through GameEntry's activity result, reports the share or the login that it answers.
 */
package com.rendario.galabasesdk.qq;

import android.app.Activity;
import android.content.Intent;

import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts the app on its own. QQ counts as installed only after AppStart.install adds
 * com.tencent.mobileqq.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaQQManagerTest {

    /**
     * The Unity function name shared by every share call in this file.
     */
    private static final String SHARE = "gala_base_sdk_share";

    @Test
    public void shareFailsWithoutQQAndOtherwiseGivesQQTheBundleAndReportsItsAnswer() {
        GameEntry game = AppStart.start();
        String url = "{\"shareWayType\":\"QQFriend\",\"shareType\":\"Url\",\"title\":\"T\",\"content\":\"C\",\"link\":\"http://x.cn\",\"imageUrl\":\"\"}";
        // QQ is not installed yet, so this share must fail.
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, url);
        AppStart.settle();
        assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
        // Without the QQ app, the share also shows this toast.
        assertEquals("尚未安装QQ客户端,请安装后重试", ShadowToast.getTextOfLatestToast());
        // No Tencent log lines means the QQ SDK was never called.
        assertTrue(ShadowLog.getLogsForTag("Tencent").isEmpty());

        // Once com.tencent.mobileqq is installed, the same share reaches QQ.
        AppStart.install(game, "com.tencent.mobileqq");
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, url);
        // A Url share to a QQ friend uses req_type 1. Title, content and link become title,
        // summary and targetUrl.
        AppStart.assertLastLog("Tencent", "shareToQQ 1101234567 ", "req_type=1", "title=T", "summary=C", "targetUrl=http://x.cn");
        // A response with ret 0 under request code 10103 turns into share success.
        shadowOf(game).callOnActivityResult(10103, Activity.RESULT_OK, new Intent().putExtra("response", "{\"ret\":0}"));
        assertEquals("gala_base_sdk_share_success", AppStart.lastUnityMessage());
        // An Image share to a QQ friend uses req_type 5 and passes the path as imageLocalUrl.
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, "{\"shareWayType\":\"QQFriend\",\"shareType\":\"Image\",\"imageUrl\":\"/sdcard/a.png\"}");
        AppStart.assertLastLog("Tencent", "shareToQQ 1101234567 ", "req_type=5", "imageLocalUrl=/sdcard/a.png");
        // QQSpace goes to publishToQzone with req_type 3. The content becomes summary, and the
        // single path becomes the imageUrl list.
        game.onUnityGALASDKBaseCallNativeWithReturn(SHARE, "{\"shareWayType\":\"QQSpace\",\"content\":\"C\",\"imageUrl\":\"/sdcard/a.png\"}");
        AppStart.assertLastLog("Tencent", "publishToQzone 1101234567 ", "req_type=3", "summary=C", "imageUrl=[/sdcard/a.png]");
        // A cancelled answer under request code 10104 gives share fail.
        shadowOf(game).callOnActivityResult(10104, Activity.RESULT_CANCELED, null);
        assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
    }

    @Test
    public void qqLoginAnswerReportsSuccessOnlyWithOpenidAndToken() {
        GameEntry game = AppStart.start();
        AppStart.install(game, "com.tencent.mobileqq");
        // With QQ installed, the login logs the app id and the scope "all".
        new LoginFunction().call("QQ", game);
        assertEquals("login 1101234567 scope all", AppStart.last(AppStart.logs("Tencent")));

        // A response carrying openid "O1" and access_token "K1" gives login success, with
        // galaChannelId copied from openid.
        shadowOf(game).callOnActivityResult(11101, Activity.RESULT_OK,
                new Intent().putExtra("response", "{\"openid\":\"O1\",\"access_token\":\"K1\",\"ret\":0}"));
        assertEquals("gala_base_sdk_login_success{|}{\"openid\":\"O1\",\"access_token\":\"K1\",\"galaChannelId\":\"O1\",\"sdkChannelName\":\"QQ\"}", AppStart.lastUnityMessage());

        // ret 0 alone, without openid and access_token, gives login fail.
        shadowOf(game).callOnActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("response", "{\"ret\":0}"));
        assertEquals("gala_base_sdk_login_fail", AppStart.lastUnityMessage());
    }
}
