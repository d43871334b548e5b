/*
 * TalkingData tracker. sdkInit starts TalkingData App Analytics with the app id and channel and
 * keeps the application context, which every event needs. Each on... method sends one event named
 * by the trace type, with every field of the trace JSON in its map.
 */
package com.rendario.galabasesdk.talkingdata;

import android.content.Context;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaTraceSDKManager;
import com.tendcloud.tenddata.TCAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GalaTalkingDataManager implements IGalaTraceSDKManager {

    /**
     * Static, because TraceFunction makes a new manager for every event; null until sdkInit.
     */
    private static Context appContext;

    @Override
    public void sdkInit(Context context, String appId, String channel) {
        appContext = context.getApplicationContext();
        TCAgent.init(appContext, appId, channel);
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

    private void sendEvent(String eventId, String param) {
        try {
            JSONObject json = new JSONObject(param);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
            TCAgent.onEvent(appContext, eventId, "", map);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
    }
}
