/*
 * Facebook from the app's start and gala_base_init_sdk (its config switches Facebook on): the
 * base LoginFunction's login and gala_base_sdk_share reach the stand-in, which can't sign in or
 * share, and Facebook's answers handed back through GameEntry's activity result report them.
 */
package com.rendario.galabasesdk.facebook;

import android.app.Activity;
import android.content.Intent;

import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the activity, intents and activity results on the JVM. Each test gets a freshly
 * started game from started(), which has already sent gala_base_init_sdk.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaFaceBookManagerTest {

    @Test
    public void loginFailsWithoutFacebookAndAnAnswerHandedBackLogsIn() {
        GameEntry game = started();
        LoginFunction login = new LoginFunction();
        login.call("FaceBook", game);
        // Settling lets the posted login work run. Without it, the Facebook log line and the fail
        // message the next two asserts read would not exist yet.
        AppStart.settle();
        assertEquals("logInWithReadPermissions 123456789012345 [public_profile]", AppStart.last(AppStart.logs("Facebook")));
        assertEquals("gala_base_sdk_login_fail", AppStart.lastUnityMessage());
        // Another spelling names no channel: no login, not even through the one before.
        int logs = AppStart.logs("Facebook").size();
        // LoginFunction matches the channel as "FaceBook". This spelling returns an empty string,
        // and the Facebook log count taken just before stays the same.
        assertEquals("", login.call("Facebook", game));
        assertEquals(logs, AppStart.logs("Facebook").size());

        // An OK result carrying userId and accessToken turns into login success. userId "F1" fills
        // both openid and galaChannelId, accessToken "FT" becomes access_token, and sdkChannelName
        // is "FaceBook".
        shadowOf(game).callOnActivityResult(64206, Activity.RESULT_OK, new Intent().putExtra("userId", "F1").putExtra("accessToken", "FT"));
        assertEquals("gala_base_sdk_login_success{|}{\"openid\":\"F1\",\"access_token\":\"FT\",\"galaChannelId\":\"F1\",\"sdkChannelName\":\"FaceBook\"}", AppStart.lastUnityMessage());
    }

    @Test
    public void shareGivesTheDialogTheLinkOrImageAndReportsItsAnswer() {
        GameEntry game = started();
        String url = "{\"shareWayType\":\"Facebook\",\"shareType\":\"Url\",\"title\":\"T\",\"content\":\"C\",\"link\":\"http://x.cn\",\"imageUrl\":\"\"}";
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_share", url);
        AppStart.settle();
        assertEquals("ShareDialog.show ShareLinkContent{http://x.cn, quote C}", AppStart.last(AppStart.logs("Facebook")));
        assertEquals("gala_base_sdk_share_fail", AppStart.lastUnityMessage());
        // An OK answer carrying a postId follows the earlier share fail and is reported as share
        // success.
        shadowOf(game).callOnActivityResult(64207, Activity.RESULT_OK, new Intent().putExtra("postId", "P1"));
        assertEquals("gala_base_sdk_share_success", AppStart.lastUnityMessage());

        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_share", "{\"shareWayType\":\"Facebook\",\"shareType\":\"Image\",\"imageUrl\":\"/sdcard/a.png\"}");
        assertEquals("ShareDialog.show SharePhotoContent[SharePhoto{file:///sdcard/a.png}]", AppStart.last(AppStart.logs("Facebook")));
    }

    private static GameEntry started() {
        GameEntry game = AppStart.start();
        // Init is sent with an empty JSON string and settled before the game is returned, so every
        // test starts from an initialised SDK.
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_init_sdk", "");
        AppStart.settle();
        return game;
    }
}
