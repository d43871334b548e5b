/*
 * Receives the channel SDK's callbacks, each handler bound to an event number through @Subscribe,
 * and turns them into toasts, log lines or string messages to Unity via GalaSdkCallUnityHelper.
 * Login, logout and payment-screen results are forwarded to Unity, and exit success ends the whole
 * process. Toasts and exit use the static GameEntry.gameEntry as their activity, so it must be set
 * before these events fire.
 */
package com.rendario.lovegame.aligames;

import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.OrderInfo;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重写sdkReceiver的回调函数
 */
public class SdkEventReceiverImpl extends SDKEventReceiver {
    private static final String TAG = "SdkEventReceiverImpl";

    @Subscribe(event = 1)
    private void onInitSucc() {

    }

    @Subscribe(event = 2)
    private void onInitFailed(String msg) {
        Toast.makeText(GameEntry.gameEntry, "AliSdk初始化失败->" + msg, Toast.LENGTH_LONG).show();
    }

    // 登录成功后sid，回调给unity
    @Subscribe(event = 4)
    private void onLoginSucc(String sid) {
        // Unity receives a JSON string such as {"sid":"abc","sdkChannelName":"ALIGAME"}, with the
        // channel name fixed.
        JSONObject loginResultJson = new JSONObject();
        try {
            loginResultJson.put("sid", sid);
            loginResultJson.put("sdkChannelName", "ALIGAME");
        } catch (JSONException e) {
            // On a JSONException the error is logged and whatever was already put into the object
            // is still sent below.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_success", loginResultJson.toString());
    }

    @Subscribe(event = 5)
    private void onLoginFailed(String msg) {
        Toast.makeText(GameEntry.gameEntry, "登陆失败：" + msg, Toast.LENGTH_LONG).show();
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_fail");
    }

    @Subscribe(event = 7)
    private void onCreateOrderSucc(OrderInfo orderInfo) {
        if (null != orderInfo) {
            // The order fields are only written to the log here; nothing is forwarded to Unity for
            // this event.
            StringBuilder callbackInfoBuilder = new StringBuilder();
            callbackInfoBuilder.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
            callbackInfoBuilder.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
            callbackInfoBuilder.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
            callbackInfoBuilder.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
            GalaLogManager.LogI("onCreateOrderSucc: callback orderInfo = " + callbackInfoBuilder);
        }
    }

    @Subscribe(event = 8)
    private void onPayUserExit(OrderInfo orderInfo) {
        if (null != orderInfo) {
            StringBuilder callbackInfoBuilder = new StringBuilder();
            callbackInfoBuilder.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
            callbackInfoBuilder.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
            callbackInfoBuilder.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
            callbackInfoBuilder.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
            GalaLogManager.LogI("支付界面关闭: callback orderInfo = " + callbackInfoBuilder);
            // Whenever the payment screen closes with a non-null order, Unity gets that order id
            // under the pay-success event name; a null order sends nothing.
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_success", orderInfo.getOrderId());
        }
    }


    // 登出成功回调，通知unity
    @Subscribe(event = 13)
    private void onLogoutSucc() {
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_logout_success");

    }

    // 登出失败回调
    @Subscribe(event = 14)
    private void onLogoutFailed() {
        Toast.makeText(GameEntry.gameEntry, "登出失败", Toast.LENGTH_LONG).show();
    }

    // 退出回调，结束游戏进程
    @Subscribe(event = 15)
    private void onExitSucc() {
        // Finishing the activity alone would leave the process alive, so System.exit(0) follows to
        // end it.
        GameEntry.gameEntry.finish();
        System.exit(0);

    }

    // 退出取消回调
    @Subscribe(event = 16)
    private void onExitCanceled() {
    }



}
