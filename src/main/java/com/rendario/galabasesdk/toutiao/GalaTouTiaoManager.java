/*
 * TouTiao (Ocean Engine) tracker. sdkInit starts AppLog with the app id and channel. Each on...
 * method sends one event named by the trace type, with the trace JSON as its parameters.
 */
package com.rendario.galabasesdk.toutiao;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaTraceSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaTouTiaoManager implements IGalaTraceSDKManager {

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        AppLog.init(context, new InitConfig(appId, channel));
    }

    @Override
    public void onRegister(String param) {
        sendEvent("OnRegister", param);
    }

    @Override
    public void onLogin(String param) {
        sendEvent("OnLogin", param);
    }

    @Override
    public void onSetLevel(String param) {
        sendEvent("OnSetLevel", param);
    }

    @Override
    public void onShare(String param) {
        sendEvent("OnShare", param);
    }

    @Override
    public void onStartPay(String param) {
        sendEvent("OnStartPay", param);
    }

    @Override
    public void onPay(String param) {
        sendEvent("OnPay", param);
    }

    @Override
    public void onReward(String param) {
        sendEvent("OnReward", param);
    }

    @Override
    public void onPurchase(String param) {
        sendEvent("OnPurchase", param);
    }

    @Override
    public void onUse(String param) {
        sendEvent("OnUse", param);
    }

    @Override
    public void onMissionBegin(String param) {
        sendEvent("OnMissionBegin", param);
    }

    @Override
    public void onMissionCompleted(String param) {
        sendEvent("OnMissionCompleted", param);
    }

    @Override
    public void onMissionFail(String param) {
        sendEvent("OnMissionFail", param);
    }

    @Override
    public void onEvent(String param) {
        sendEvent("OnEvent", param);
    }

    private void sendEvent(String event, String param) {
        try {
            AppLog.onEventV3(event, new JSONObject(param));
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }
}
