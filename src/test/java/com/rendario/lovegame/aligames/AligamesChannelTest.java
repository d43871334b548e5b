/*
 * The UC (Aligames) channel from the app's start: GameEntry with the UC stand-in, and the game's
 * login, pay, role data, logout and exit calls through GameEntry's registry, with the stand-in's
 * events (and replayed service answers) reaching SdkEventReceiverImpl; and InitActivity's dialog
 * when a permission is refused. Receivers that earlier tests' GameEntry left registered also get
 * the events, so messages are checked with contains.
 */
package com.rendario.lovegame.aligames;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;

import cn.uc.gamesdk.UCGameSdk;

import com.rendario.sdkbase.config.AppConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts the app afresh through AppStart and settles before checking events, since the
 * SDK calls return before their events run on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class AligamesChannelTest {

    @Test
    public void startShowsUnityViewAndInitialisesUcSdk() {
        GameEntry game = AppStart.start();
        View content = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Parameters are logged in key order, so the single key gameParams prints the game id and
        // orientation it holds; event 1 then reaches onInitSucc.
        assertTrue(AppStart.logs("UCGameSdk").contains("initSdk {gameParams=gameId=123456 orientation=PORTRAIT}"));
        assertTrue(AppStart.logs("UCGameSdk").contains("event 1 -> onInitSucc"));
        // The log server address carries the channel name aligames as its query.
        assertEquals("http://127.0.0.1:8080/log?channel=aligames", AppConfig.logSystemServer);
        // InitActivity's start fades.
        assertTrue(AnimationUtils.loadAnimation(game, com.rendario.sdkbase.R.anim.fade_in) instanceof AlphaAnimation);
        assertTrue(AnimationUtils.loadAnimation(game, com.rendario.sdkbase.R.anim.fade_out) instanceof AlphaAnimation);
    }

    @Test
    public void loginReportsFailureAndReplayedSuccessWithSid() {
        GameEntry game = AppStart.start();
        // Login answers the game at once with an empty string; its outcome comes later as an
        // event.
        assertEquals("", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_login", ""));
        AppStart.settle();
        // Login passes null params, and with no account service the SDK answers with event 5,
        // which ends in gala_base_sdk_login_fail for the game.
        assertTrue(AppStart.logs("UCGameSdk").contains("login null"));
        assertTrue(AppStart.unityMessages().contains("gala_base_sdk_login_fail"));

        // Replays event 4 with a sid; the receiver wraps it in JSON with sdkChannelName ALIGAME
        // and sends it after the {|} separator.
        UCGameSdk.defaultSdk().deliverEvent(4, "sid-1");
        AppStart.settle();
        assertTrue(AppStart.unityMessages().contains(
                "gala_base_sdk_login_success{|}{\"sid\":\"sid-1\",\"sdkChannelName\":\"ALIGAME\"}"));
    }

    @Test
    public void payHandsSdkYuanWithFenAndFailsWithoutSign() {
        GameEntry game = AppStart.start();
        // The first %s is the amount in fen; the second either adds orderSign or leaves it out.
        String order = "{\"orderId\":\"A1\",\"currencyAmount\":\"%s\",\"notifyUrl\":\"http://n/cb\",\"sdkAccountId\":\"u1\"%s}";
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_pay", String.format(order, "1999", ",\"orderSign\":\"s\""));
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_pay", String.format(order, "50", ",\"orderSign\":\"s\""));
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_pay", String.format(order, "1999", ""));
        AppStart.settle();
        List<String> log = AppStart.logs("UCGameSdk");
        // The two signed orders are the last two log lines, fen turned to yuan with two decimals
        // (1999 gives 19.99, 50 gives 0.50) and signType MD5 added; the unsigned third never
        // reaches pay.
        assertEquals("pay {accountId=u1, amount=19.99, cpOrderId=A1, notifyUrl=http://n/cb, sign=s, signType=MD5}", log.get(log.size() - 2));
        assertEquals("pay {accountId=u1, amount=0.50, cpOrderId=A1, notifyUrl=http://n/cb, sign=s, signType=MD5}", log.get(log.size() - 1));
        // An exact one-item list shows the signed orders sent the game nothing, since pay only
        // logs, and the unsigned one failed with its order id A1.
        assertEquals(List.of("gala_base_sdk_pay_fail{|}A1"), AppStart.unityMessages());
    }

    @Test
    public void updateUserInfoSubmitsThisCallsRoleAndKeepsAccountId() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_update_userinfo", "{\"type\":\"enter\",\"zoneId\":\"z7\",\"zoneName\":\"Zone 7\","
                + "\"roleId\":\"r7\",\"roleName\":\"Ann\",\"roleLevel\":\"7\",\"power\":\"1\",\"vip\":\"0\",\"balanceName\":\"gem\","
                + "\"balanceNum\":\"5\",\"rolecTime\":\"1700000000\",\"channel\":\"aligames\"}");
        // No settle is needed since submitRoleData logs at once; only six of the given fields
        // reach it, rolecTime as roleCTime.
        assertEquals("submitRoleData {roleCTime=1700000000, roleId=r7, roleLevel=7, roleName=Ann, zoneId=z7, zoneName=Zone 7}", AppStart.last(AppStart.logs("UCGameSdk")));

        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_update_userinfo", "{\"sdkAccountId\":\"u9\"}");
        // The account id from the later call is what create_order_parameter returns as JSON.
        assertEquals("{\"sdkAccountId\":\"u9\"}", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_pay_create_order_parameter", ""));
    }

    @Test
    public void logoutAndExitReachSdkAndLogoutSuccessReachesGame() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_logout", "");
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_sdk_exit", "");
        AppStart.settle();
        // With nobody logged in, logout yields event 14 to onLogoutFailed and exit yields event 16
        // to onExitCanceled.
        assertTrue(AppStart.logs("UCGameSdk").containsAll(List.of("logout null", "exit null", "event 14 -> onLogoutFailed", "event 16 -> onExitCanceled")));
        // The receiver shows this toast for event 14.
        assertEquals("登出失败", ShadowToast.getTextOfLatestToast());

        UCGameSdk.defaultSdk().deliverEvent(13);
        AppStart.settle();
        assertTrue(AppStart.unityMessages().contains("gala_base_sdk_logout_success"));
    }

    @Test
    @SuppressWarnings("removal")
    public void refusedPermissionDialogOpensSettingsOrClosesInitActivity() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The result is fed in directly: request code 321 with both permissions denied.
        init.onRequestPermissionsResult(321, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The positive button opens this app's details page in Settings, named by a package: URI.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(init).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + init.getPackageName(), settings.getDataString());

        // The exit button ends the process with System.exit(0) after finishing; stop it there.
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything so Robolectric and the later restore keep working;
        // only checkExit refuses, turning System.exit into an exception the test can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                    });
            // The message carries the exit status, so this checks exit was called with 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the earlier manager even when an assertion fails, so later tests can exit
            // normally.
            System.setSecurityManager(before);
        }
        // finish ran before System.exit, so the activity is already finishing.
        assertTrue(init.isFinishing());
    }
}
